#!/bin/bash
# Makes the AARs and jars that Ivy retrieved usable by kotlinc, javac and Robolectric:
#  - unpacks every AAR's classes.jar (+ libs/*.jar) and every plain jar into target/classes,
#    the one directory both compilers and Surefire always have on their class path;
#  - runs Debian's aapt once over the app's res/ and every AAR's res/, writing R.java for the
#    app package and each library package (one set of ids), and resources.ap_ for Robolectric.
# Usage: android-prep.sh TARGET_DIR R_JAVA_DIR MANIFEST RES_DIR
set -euo pipefail
T=$1 GEN=$2 MANIFEST=$3 RES=$4
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
DEPS=$T/androidx OUT=$T/classes LIBRES=$T/androidx-res
rm -rf "$LIBRES"; mkdir -p "$OUT" "$LIBRES" "$GEN" "$OUT/com/android/tools"
pkgs=() res=()
for aar in "$DEPS"/*.aar; do
  d=$LIBRES/$(basename "$aar" .aar)
  unzip -qq -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qq -o "$j" -d "$OUT"; done
  [ ! -s "$d/R.txt" ] || pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  [ ! -d "$d/res" ] || res+=(-S "$d/res")
done
for j in "$DEPS"/*.jar; do unzip -qq -o "$j" -d "$OUT"; done
rm -rf "$OUT/META-INF/versions" "$OUT/module-info.class"   # multi-release leftovers of some jars
# Debian's aapt and framework-res are Android 10 (API 29): they know neither <id name=".."/> nor
# android:lStar (API 31), nor what res/*-v30..v39 variants refer to; those variants are dropped
rm -rf "$LIBRES"/*/res/*-v3[0-9]*
find "$LIBRES" -path '*/res/values*' -name '*.xml' \
  -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g; /android:lStar/d' {} +
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -S "$RES" "${res[@]}" -I "$FRAMEWORK" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$GEN" -F "$T/resources.ap_"
# Robolectric's build-system API: it reads the app's manifest and resources from here
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$MANIFEST" "$T/resources.ap_" \
  > "$OUT/com/android/tools/test_config.properties"
