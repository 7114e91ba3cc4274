/*
 * Holds the one stub server for the test JVM, together with the helpers tests use to steer it. use
 * sets the system properties naming both hosts, withData swaps one served file for the length of a
 * block, and record reads what the server wrote. settleUntil polls a condition while running the
 * main looper and real time. The object is initialised on first use, so all tests share one port,
 * one data copy and one records directory.
 */
package com.priledor.momoiwatchface

import java.io.File
import java.nio.file.Files

/**
 * One stub server (stubs/StubServer.java) for the whole test run, serving a copy of stubs/data
 * that a test may change (and put back); both server settings point at it.
 */
object TestServer {
    /**
     * Tests rewrite files in this temporary copy, which leaves stubs/data untouched.
     */
    val data: File = Files.createTempDirectory("stub-data").toFile().also { File("stubs/data").copyRecursively(it) }
    val records: File = Files.createTempDirectory("stub-records").toFile()
    /**
     * Port 0 lets the system choose a free port, and the address is built from the port actually
     * bound.
     */
    val address: String = "127.0.0.1:" + StubServer.start(0, data.toPath(), records.toPath()).address.port

    /** Points both servers at the stub (or, with [host], anywhere else). */
    fun use(host: String = address) {
        System.setProperty("momoi.host1", host)
        System.setProperty("momoi.host10", host)
    }

    /**
     * Returns an empty string while the server has written no such file, so callers can poll with
     * contains.
     */
    fun record(name: String): String = File(records, name).takeIf { it.exists() }?.readText() ?: ""

    /** Runs [block] with data file [path] holding [text], then restores it. */
    fun <T> withData(path: String, text: String?, block: () -> T): T {
        val file = File(data, path)
        // old is null when the file did not exist, so afterwards the file is deleted again. A null
        // text removes the file for the length of the block.
        val old = file.takeIf { it.exists() }?.readBytes()
        if (text == null) file.delete() else file.writeText(text)
        try {
            return block()
        } finally {
            // Because this runs in finally, the file is restored even when block throws.
            if (old == null) file.delete() else file.writeBytes(old)
        }
    }
}

/** Runs the main looper and real time together (network threads included) until [done], at most [seconds]. */
fun settleUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
    // With the default of 10 seconds this makes 200 passes of 50 ms. Idling moves Robolectric's
    // looper clock, and the sleep gives background threads real time. done is checked once more
    // after the last pass.
    repeat(seconds * 20) {
        if (done()) return true
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        Thread.sleep(50)
    }
    return done()
}
