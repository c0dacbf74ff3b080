#!/usr/bin/env bash
# The README's start command. Builds nothing: run it after the build (`mvn -B test`). Starts the
# local backend (stubs/backend), boots the app in Robolectric from its manifest (the Application,
# then the launcher activity), runs it to its main screen, prints the activity and the text on
# screen and writes target/start-screenshot.png. The runner is the Robolectric class
# src/test/java/com/ellerix/chatart/start/StartApp.kt, run through surefire; its full log is
# target/start.log.
set -uo pipefail
cd "$(dirname "$0")/.."
[ -f target/test-classes/com/ellerix/chatart/start/StartApp.class ] || { echo "build first: mvn -B test" >&2; exit 1; }
rm -f target/start-screenshot.png
mvn -B surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false > target/start.log 2>&1
rc=$?
grep '^START' target/start.log
if [ $rc -ne 0 ] || [ ! -f target/start-screenshot.png ]; then
  echo "start failed; see target/start.log and target/surefire-reports/" >&2
  exit 1
fi
