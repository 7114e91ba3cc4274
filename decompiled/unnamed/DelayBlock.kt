/*
 * Top-level factories that each capture their arguments and return a suspend lambda, which does no
 * work until a coroutine builder or suspend caller invokes it. Most lambdas hand off at once to
 * another object, such as a flow collect, an emit, an animation, a scroll or an image loader
 * execution. A few do more work themselves: ping result toasts, a title fetch over HTTP, retry
 * back-off with logging, and scroll-event loops. The only shared state read here is the static
 * DebugLog context and handler, which the retry lambda uses for optional debug toasts.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import com.priledor.momoiwatchface.R
import com.priledor.momoiwatchface.presentation.upload.UploadActivity
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.zip.ZipFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun emitStart(sink: InteractionSink, event: StartInteraction): suspend CoroutineScope.() -> Unit = {
    sink.emit(event)
}

fun emitStop(sink: InteractionSink, event: StopInteraction): suspend CoroutineScope.() -> Unit = {
    sink.emit(event)
}

/**
 * Copies the request, points it at the painter and clears the resolved lifecycle, size resolver
 * and scale so the loader works them out again. It fills the size resolver and scale only when the
 * request left them undefined, then runs the request and wraps the drawable in a success or
 * failure state.
 */
fun loadForPainter(painter: ImagePainter): suspend (LoadRequest) -> Any = { request ->
    val loader = painter.loaderState.value as ImageLoaderBase
    val builder = request.newBuilder()
    builder.target = PainterTarget(painter)
    builder.resolvedLifecycle = null
    builder.resolvedSizeResolver = null
    builder.resolvedScale = null
    val defined = request.defined
    if (defined.sizeResolver == null) {
        // With no size resolver defined, the painter sizes the image, and the resolved fields are
        // cleared again after this change.
        builder.sizeResolver = PainterTarget(painter)
        builder.resolvedLifecycle = null
        builder.resolvedSizeResolver = null
        builder.resolvedScale = null
    }
    if (defined.scale == null) {
        val contentScale = painter.contentScale
        // For example, a fit or inside content scale gives FIT, and any other content scale, such
        // as a crop, gives FILL.
        builder.scale = if (contentScale == ContentScales.fit || contentScale == ContentScales.inside) {
            ScaleMode.FIT
        } else {
            ScaleMode.FILL
        }
    }
    if (defined.precision != PrecisionMode.EXACT) {
        // Any precision other than EXACT, including an unset one, is loosened to INEXACT.
        builder.precision = PrecisionMode.INEXACT
    }
    val updated = builder.build()
    val realLoader = loader as DefaultImageLoader
    val result = coroutineScope { realLoader.executeRequest(updated, 1) }
    when (result) {
        is LoadSuccess -> SuccessState(painter.toPainter(result.drawable), result)
        is LoadFailure -> FailureState(result.drawable?.let { painter.toPainter(it) }, result)
    }
}

fun runTask(owner: TaskOwner, input: TaskInput): suspend CoroutineScope.() -> Unit = {
    performTask(owner, input)
}

fun collectIntoScope(source: ChannelSource): suspend SendScope.() -> Unit = {
    source.collectTo(this)
}

fun collectIntoCollector(source: CollectingSource): suspend ValueCollector.() -> Unit = {
    source.collectInto(this)
}

fun showPingResult(exitCode: Int, output: String, context: Context): suspend CoroutineScope.() -> Unit = {
    if (exitCode == 0) {
        // ping prints the round trip as "time=<ms> ms"
        val latency = Regex("time=([0-9.]+) ms").find(output)?.groupValues?.get(1)
        // Output with an exit code of 0 but no "time=" match, for example a summary-only line,
        // takes the fallback toast.
        if (latency != null) {
            Toast.makeText(context, "活着！延迟: " + latency + "ms", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "活着！(解析延迟失败)", Toast.LENGTH_SHORT).show()
        }
    } else {
        // A nonzero exit code is shown as it is, with no parsing of the output.
        Toast.makeText(context, "希腊奶的问题(退出码: " + exitCode + ")", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Animating by minus the current offset brings it back to zero. Visibility is cleared and the
 * callback runs only after that animation returns.
 */
fun animateOutAndRun(controller: DismissController, onDone: Runnable): suspend CoroutineScope.() -> Unit = {
    val offset = controller.offset
    offset.animateBy(0.0f - offset.current)
    controller.visibility.shown.value = false
    onDone.run()
}

fun forwardBuffered(source: SourceFlow): suspend ValueCollector.() -> Unit = {
    val collector = this
    bufferedFlow(source, -1).collect { value -> collector.emit(value) }
}

fun runInputHandler(scope: GestureInputScope, handler: GestureHandler): suspend CoroutineScope.() -> Unit = {
    runGestureLoop(scope) { handler.handleGesture(this) }
}

fun awaitWhileRunning(pending: PendingEvent): suspend CoroutineScope.() -> InputEvent = {
    // Keeps a child job alive until the event arrives
    val job = launch { awaitCancellation() }
    try {
        pending.await()
    } finally {
        // awaitCancellation never returns on its own, so this cancel lets the enclosing scope
        // finish whether await returns or throws.
        job.cancel()
    }
}

fun processScrollEvents(processor: ScrollEventProcessor): suspend CoroutineScope.() -> Unit = {
    try {
        // Loops until the scope is cancelled, suspending on receive while no event is queued.
        while (isActive) {
            val event = processor.events.receive()
            // Threshold and limit are converted with the current density for each event, so a
            // density change applies to the next event.
            val threshold = processor.density.toPx(ScrollDefaults.threshold)
            val limit = processor.density.toPx(ScrollDefaults.limit)
            processor.dispatch(processor.target, event, threshold, limit)
        }
    } finally {
        // Runs on cancellation or failure as well, so current does not keep a finished loop.
        processor.current = null
    }
}

fun userScroll(controller: ScrollController, block: suspend (Any?) -> Unit): suspend CoroutineScope.() -> Unit = {
    controller.scroll(InputPriority.UserInput, block)
}

fun executeOnLoader(loader: DefaultImageLoader, request: LoadRequest): suspend CoroutineScope.() -> Any? = {
    loader.executeRequest(request, 1)
}

fun runInScope(block: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> Unit = {
    block(this)
}

fun collectEvents(owner: EventOwner): suspend CoroutineScope.() -> Unit = {
    val scope = this
    owner.events.flow.collect { event -> owner.handleEvent(event, scope) }
}

fun collectLatestValues(host: LatestValueHost): suspend CoroutineScope.() -> Unit = {
    val scope = this
    collectLatestFrom(host.values) { value -> host.apply(value, scope) }
}

fun snapAnimation(holder: SnapHolder, target: SnapTarget): suspend CoroutineScope.() -> Unit = {
    holder.animation.snapTo(target.position)
}

/**
 * For example, with reverse set and a packed offset of x=3, y=-4, the scroll is by x=-3, y=4.
 */
fun scrollByDelta(delta: ScrollDelta, node: ScrollNode): suspend CoroutineScope.() -> Unit = {
    val sign = if (delta.reverse) -1.0f else 1.0f
    // The offset is packed as two float bit patterns: x in the high word, y in the low word
    val packed = delta.packedOffset
    val x = Float.fromBits((packed shr 32).toInt()) * sign
    val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
    val scaled = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    node.controller.scrollBy(scaled, false)
}

fun animateToZero(holder: ResettableHolder, spec: MotionSpec): suspend CoroutineScope.() -> Unit = {
    holder.animation.animateTo(0.0f, spec)
}

fun joinThenRun(job: Job, step: SuspendStep): suspend CoroutineScope.() -> Unit = {
    job.join()
    step.execute()
}

fun loadTitle(id: String, title: ValueState): suspend CoroutineScope.() -> Unit = {
    try {
        val url = "http://203.0.113.10/v3main/" + id + "/info.txt"
        // The network read runs on the IO dispatcher, and the whole body is read before any line
        // is checked.
        val lines = withContext(Dispatchers.IO) { URL(url).readText().lines() }
        for (line in lines) {
            // Every matching line overwrites the value, so the last title line wins. For example,
            // "title, Clock " gives "Clock".
            if (line.startsWith("title,")) {
                title.value = line.substringAfter("title,").trim()
            }
        }
    } catch (e: Exception) {
    }
}

fun retryImageLoad(retryCount: RetryCount, url: String): suspend CoroutineScope.() -> Unit = {
    if (retryCount.value < 3) {
        retryCount.value = retryCount.value + 1
        val message = "[重试] URL: " + url + ", 次数: " + retryCount.value + "/3, 延迟: " + retryCount.value * 500L + "ms"
        Log.w("ImageLoader", message)
        val line = "W/ImageLoader: " + message
        val context = DebugLog.context
        // The toast appears only when the debug preference is on and DebugLog has both a context
        // and a handler. The log call runs either way.
        if (context != null && context.getSharedPreferences("app_prefs", 0).getBoolean("show_debug_toast", false)) {
            val handler = DebugLog.handler
            if (handler != null) {
                showDebugToast(context, line, handler)
            }
        }
        // The delay uses the count after the increment, so the caller resumes only once the
        // back-off has passed.
        delay(retryCount.value * 500L)
    } else {
        // Once three retries have been used, this branch logs and returns at once with no delay,
        // and the count stays at 3.
        val message = "[放弃] URL: " + url + ", 已达到最大重试次数(3)，停止重试"
        Log.e("ImageLoader", message)
        val line = "E/ImageLoader: " + message
        val context = DebugLog.context
        if (context != null && context.getSharedPreferences("app_prefs", 0).getBoolean("show_debug_toast", false)) {
            val handler = DebugLog.handler
            if (handler != null) {
                showDebugToast(context, line, handler)
            }
        }
    }
}

fun emitValue(collector: ValueCollector): suspend (Any?) -> Unit = { value ->
    collector.emit(value)
}

fun runRecomposer(recomposer: ViewRecomposer, view: View): suspend CoroutineScope.() -> Unit = {
    try {
        // Suspends until the recomposer's state flow reports shut down. The cleanup below also
        // runs if this wait is cancelled.
        firstFrom(recomposer.stateFlow) { state -> state.isShutDown }
    } finally {
        // Detach the recomposer from the view only if it is still the one attached
        if (compositionContextOf(view) == recomposer) {
            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
}

fun forwardShared(flow: SharedValueFlow, sink: ValueSink): suspend CoroutineScope.() -> Unit = {
    flow.collect { value -> sink.accept(value) }
}
