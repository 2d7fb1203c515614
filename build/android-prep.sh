#!/bin/bash
# Android build steps Maven has no plugin for (needs: unzip, Debian's aapt + android-framework-res).
#  1. unzip every AAR copied by maven-dependency-plugin into target/aars/{main,test}/<name>/
#  2. extract each AAR's classes.jar and libs/*.jar into target/classes (main) or target/test-classes (test)
#  3. run aapt over src/main/res + every AAR's res/ -> R.java for the app and every library package,
#     library R classes from each AAR's R.txt, the binary resources apk for Robolectric, and com/android/tools/test_config.properties
#  4. BuildConfig for the app package, and target/src-included: src/main/java less the files build/excluded.txt keeps out
# usage: android-prep.sh BASEDIR BUILD_DIR APP_PACKAGE
set -euo pipefail
BASE=$1; T=$2; PKG=$3
FW=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
OUT=$T/aapt

for scope in main test; do
  case $scope in main) cls=$T/classes;; test) cls=$T/test-classes;; esac
  mkdir -p "$cls" "$T/aars/$scope"
  for aar in "$T/aars/$scope-files"/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aars/$scope/$(basename "$aar" .aar)
    [ "$d/.done" -nt "$aar" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -x 'jni/*' -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$cls"
    done
    touch "$d/.done"
  done
done

rm -rf "$OUT"; mkdir -p "$OUT/r" "$OUT/res" "$OUT/symbols"
# Public framework resources of API 29 (type/name), used by the filter for newer attrs/resources.
aapt dump resources "$FW" | sed -n 's/^ *spec resource 0x01[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\): flags=0x4[0-9a-f]\{7\}$/\1/p' | sort -u > "$OUT/framework-public.txt"

resargs=(); pkgs=()
for d in "$T"/aars/main/* "$T"/aars/test/*; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  name=$(basename "$d")
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$OUT/res/$name"
    resargs+=(-S "$OUT/res/$name")
  fi
  # a library needs an R class if it declares any symbols (R.txt non-empty)
  if [ -n "$pkg" ] && [ "$pkg" != "$PKG" ] && [ -s "$d/R.txt" ]; then pkgs+=("$pkg=$d/R.txt"); fi
done
if [ "${AAPT_FILTER:-1}" = 1 ]; then
  perl "$BASE/build/res-filter.pl" "$OUT/framework-public.txt" "$OUT/res"
fi

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${resargs[@]}" \
  -A "$BASE/src/main/assets" \
  -I "$FW" \
  --extra-packages com.se.module.seconsent -J "$OUT/r" --output-text-symbols "$OUT/symbols" \
  -F "$OUT/resources.ap_"
# library R classes (only their own symbols, final IDs from the app's table; see gen-lib-r.pl)
perl "$BASE/build/gen-lib-r.pl" "$OUT/symbols/R.txt" "$OUT/r" "${pkgs[@]}"

# Robolectric (binary resources mode) reads com/android/tools/test_config.properties from the test class path.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
# The device's own tools that the app runs (the tests' PATH, pom.xml): chmod, as /system/bin has it.
mkdir -p "$T/device/bin" && ln -sf "$(command -v chmod)" "$T/device/bin/chmod"
# BuildConfig (what Gradle would generate from the build type)
mkdir -p "$OUT/r/${PKG//.//}"
cat > "$OUT/r/${PKG//.//}/BuildConfig.java" <<JAVA
package $PKG;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "$PKG";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = ${VERSION_CODE:-2348};
  public static final String VERSION_NAME = "${VERSION_NAME:-6.7.1}";
  public static final boolean FIREBASE_ENABLED = true;
  public static final int AUTH_ENVIRONMENT = 3;
  public static final String AUTH_AUTODISCOVERY_URL = "${AUTH_AUTODISCOVERY_URL:-https://127.0.0.1:8087/identity/services/apexrest/oidcsilent/autodiscovery}";
  public static final String APIGEE_BASE_URL = "${APIGEE_BASE_URL:-http://127.0.0.1:8088/proxy/apigee/rest/}";
  public static final String TEALIUM_ENVIRONMENT = "prod";
  public static final String CONSENT_BASE_URL = "${CONSENT_BASE_URL:-http://127.0.0.1:8084}";
  public static final String CONSENT_API_KEY = "${CONSENT_API_KEY:-icat-consent-key}";
  public static final String CONSENT_PREFERENCE_CENTER_ID = "${CONSENT_PREFERENCE_CENTER_ID:-icat-preference-centre}";
  public static final String CONSENT_COLLECTION_POINT_ID = "${CONSENT_COLLECTION_POINT_ID:-icat-collection-point}";
  public static final String CONSENT_ANALYTICS_PURPOSE_ID = "${CONSENT_ANALYTICS_PURPOSE_ID:-analytics}";
  public static final String CATALOGUE_API_BASE_URL = "${CATALOGUE_API_BASE_URL:-http://127.0.0.1:8080/}";
  public static final String PRODUCT_SEARCH_BASE_URL = "${PRODUCT_SEARCH_BASE_URL:-http://127.0.0.1:8083/}";
}
JAVA

# The sources that build: src/main/java less build/excluded.txt (a path a line, a folder ends in '/'; '#' starts the reason)
rm -rf "$T/src-included"; mkdir -p "$T/src-included"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort \
  | awk 'NR==FNR { sub(/#.*/, ""); gsub(/[ \t]+$/, ""); if ($0 != "") ex[++n] = $0; next }
         { for (i = 1; i <= n; i++) if ($0 == ex[i] || (ex[i] ~ /\/$/ && index($0, ex[i]) == 1)) next; print }' "$BASE/build/excluded.txt" - \
  | tar -cf - -T - | tar -xf - -C "$T/src-included")

echo "aapt: $(ls "$OUT/res" | wc -l) AAR res dirs, ${#pkgs[@]} library R.txt files"
