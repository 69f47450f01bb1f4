#!/bin/bash
# Links app resources + every unpacked AAR's res/ with Debian's aapt v1 against API 29 framework-res.
# usage: android-res.sh <basedir> <targetdir> <android-all.jar> "<sources left out of the build>"
set -euo pipefail
BASE=$1; T=$2; ANDROID_ALL=$3; EXCLUDED=${4:-}
FW=/usr/share/android-framework-res/framework-res.apk
OUT=$T/aapt; GEN=$T/generated-sources/aapt; GENLIB=$T/generated-sources/aapt-libs
# always start from empty class dirs: stale app classes in target/classes (now on kapt's class path) would make
# Hilt think its root was processed in an earlier compilation and skip DaggerApp_HiltComponents_SingletonC
rm -rf "$T/classes" "$T/test-classes" "$T/kotlin-classes" "$T/kotlin-test-classes" \
       "$T/generated-sources/kapt" "$T/generated-sources/kaptKotlin" "$T/kaptStubs" "$T/kapt-unused-output"
rm -rf "$OUT" "$GEN" "$GENLIB" "$T/aar" "$T/test-aar"; mkdir -p "$OUT/libres" "$GEN" "$GENLIB" "$T/aar" "$T/test-aar"
# --- the app's sources: src/main/java and the stand-ins under stubs/, less the files the pom leaves out ---
rm -rf "$T/app-src"; mkdir -p "$T/app-src"
cp -r "$BASE/src/main/java/." "$T/app-src/"
(cd "$BASE/stubs" && find . \( -name '*.kt' -o -name '*.java' \) -exec cp --parents {} "$T/app-src/" \;)
for f in $EXCLUDED; do
  [ -f "$T/app-src/$f" ] || { echo "left-out source not found: $f"; exit 1; }
  rm "$T/app-src/$f"
done
# --- unpack AARs; their classes go straight into the compile/test output dirs (on every class path) ---
mkdir -p "$T/classes" "$T/test-classes"
unpack() { # <aar-files dir> <unpack dir> <classes dir>
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    if [ "$1" != "$T/aar-files" ] && [ -e "$T/aar-files/$(basename "$f")" ]; then continue; fi   # already on the main class path
    n=$(basename "$f" .aar); mkdir -p "$2/$n"
    unzip -q -o "$f" -d "$2/$n"
    for j in "$2/$n/classes.jar" "$2/$n"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$3" || [ $? -eq 1 ]; fi   # keeps META-INF/*.kotlin_module: kotlinc needs them for top-level functions
    done
  done
}
unpack "$T/aar-files" "$T/aar" "$T/classes"
unpack "$T/test-aar-files" "$T/test-aar" "$T/test-classes"
S_ARGS=()
for d in "$T"/aar/*/; do
  n=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$OUT/libres/$n"
    S_ARGS+=(-S "$OUT/libres/$n")
  fi
done
# filter what aapt v1 / API 29 can't take (see report)
python3 "$BASE/tools/filter_res.py" "$OUT/libres" "$BASE/src/main/res"
S_ARGS+=(-S "$OUT/libres/_ids")
# aapt v1 links against API 29, which has no foregroundServiceType "camera" (API 30): it gets the manifest without
# that attribute; Robolectric reads the manifest as written
mkdir -p "$OUT/manifest"
sed -E 's/ android:foregroundServiceType="[^"]*"//' "$BASE/src/main/AndroidManifest.xml" > "$OUT/manifest/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/manifest/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${S_ARGS[@]}" -A "$BASE/src/main/assets" \
  -I "$FW" \
  --min-sdk-version 24 --target-sdk-version 34 \
  -J "$GEN" -F "$OUT/resources.ap_" > "$OUT/aapt.log" 2>&1 || { head -100 "$OUT/aapt.log"; echo "aapt failed"; exit 1; }
grep -v '^\s*$' "$OUT/aapt.log" | head -50 || true
python3 "$BASE/tools/patch_r.py" "$T/aapt/removed_styleable_attrs.json" "$ANDROID_ALL" "$GEN"
APP_R=$(find "$GEN" -name R.java)
python3 "$BASE/tools/gen_lib_r.py" "$APP_R" "$T/aar" "$GENLIB"
cp "$BASE/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
echo "aapt: app R $(stat -c %s "$APP_R") bytes, $(find "$GENLIB" -name R.java | wc -l) library R.java files ($(du -sk "$GENLIB" | cut -f1) KB), $(stat -c %s "$OUT/resources.ap_") bytes resources.ap_"
