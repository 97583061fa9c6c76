#!/usr/bin/env bash
# Starts the stand-in backend (stubs/server) on 127.0.0.1, port 8088 or the one given: see README.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt >&2
exec java -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" mall.server.StubServerKt "$@"
