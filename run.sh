#!/usr/bin/env bash
# Starts the program: the stub server (stubs/StubServer.java) on a free local port, then the app
# under Robolectric (src/test/kotlin/.../AppRunner.kt) with both server settings pointed at it.
# Usage: ./run.sh [-a Activity] [-e key=text] [-i key=number] [-p pref=true|false] [-m true|false] [-z granted|denied|none] [-s path[=file]] [-d property=value] [-c "text"] [-t "text"] [-w seconds] [-b] [-l] ...
#   -a  activity to launch (default MainActivity; e.g. TypeHomeActivity, upload.UploadActivity)
#   -e/-i  a string / int intent extra ({host} in -e: the stub server's host:port);  -p  a boolean in app_prefs
#   -z  the Shizuku stand-in (stubs/ShizukuStandIn.java) grants (default), refuses, or is not there
#   -m  all-files access (default false);  -s  make a folder (or a copy of file) under the storage root
#   -d  set a JVM system property (e.g. momoi.host10=127.0.0.1:1, a server that is not there)
#   -c  click the visible text (scrolls to find it);  -t  type into the open dialog's field;  -w  wait;  -b  back;  -l  next pager page
# Prints each screen's texts, toasts, started intents; screenshots go to target/run/.
set -euo pipefail
cd "$(dirname "$0")"
port=$(python3 -c 'import socket; s=socket.socket(); s.bind(("127.0.0.1",0)); print(s.getsockname()[1])')
mkdir -p target/run && rm -f target/run/*.png
java stubs/StubServer.java "$port" stubs/data target/stub-records > target/run/stub-server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 50); do (echo > /dev/tcp/127.0.0.1/$port) 2>/dev/null && break; sleep 0.2; done
: > target/run-args.txt; [ $# -eq 0 ] || printf '%s\n' "$@" > target/run-args.txt
mvn -B -q test -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false \
  -Dmomoi.host1=127.0.0.1:$port -Dmomoi.host10=127.0.0.1:$port 2>&1 \
  | grep -vE '^(WARNING|\[(INFO|WARNING)\])|^SLF4J|^\s*$' || true
echo "== stub server log (records in target/stub-records/)"
cat target/run/stub-server.log
