#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path
# (target/classes, or target/test-classes for the androidx test AARs) and runs Debian's aapt
# over the app's res and every AAR's res: R for org.talnetra and each library package, and the
# resource apk that Robolectric reads (see src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/aars-x" "$T/aar-classes" "$T/aar-test-classes"
resdirs=() packages=()
while IFS= read -r aar; do
  rel=${aar#$T/aars/}; dir="$T/aars-x/${rel%.aar}"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    case "$rel" in androidx/*) dest="$T/aar-test-classes";; *) dest="$T/aar-classes";; esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
  fi
  case "$rel" in androidx/*) continue;; esac
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && resdirs+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done < <(find "$T/aars" -name '*.aar' | sort)
cp -r "$T/aar-classes/." "$T/classes/"; cp -r "$T/aar-test-classes/." "$T/test-classes/"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -A src/main/assets \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"
# org.talnetra.Manifest is checked in as source
rm -f "$T/generated-sources/r/org/talnetra/Manifest.java"
