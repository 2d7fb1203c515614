#!/bin/bash
# The app's start command: builds, then launches the manifest's launcher activity under Robolectric
# with the manifest's application class (src/test/java/com/brinono/icat/AppStart.kt), writes a PNG of
# the screen to target/screens/ and prints the texts shown. Until the start-up chain is in the build,
# it prints the first thing that stops it.
set -uo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -Dstyle.color=never test-compile || exit 1
M=src/main/AndroidManifest.xml
app=$(perl -0ne 'print $1 if /<application[^>]*android:name="([^"]+)"/s' $M)
launcher=$(perl -0ne 'print $1 if /<activity android:name="([^"]+)"[^>]*>\s*<intent-filter>\s*<action android:name="android.intent.action.MAIN"/s' $M)
for cls in $app $launcher; do
  if [ ! -f "target/classes/${cls//.//}.class" ]; then
    why=$(grep -F "${cls//.//}." build/excluded.txt | head -1)
    echo "start: stops at $cls, not in the build yet: ${why:-no source}"
    exit 0
  fi
done
mvn -B -q -Dstyle.color=never surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | grep -E '^(start|text):|Exception|Error' | head -200
