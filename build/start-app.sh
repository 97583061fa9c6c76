#!/usr/bin/env bash
# Starts the app under Robolectric (the device here) in the terminal: see README, "Starting the app".
# Runs java itself rather than through exec-maven-plugin, which does not hand standard input on to java;
# mvn gets no standard input, so that the commands piped in reach the app.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt >&2 </dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.graphicsMode=NATIVE --add-opens java.base/java.lang=ALL-UNNAMED --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.branoro.mall.AppLauncher "$@"
