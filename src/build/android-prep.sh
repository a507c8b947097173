#!/bin/bash
# usage: android-prep.sh BASEDIR [EXTRA_APP_PACKAGES colon-separated]
# Called by Maven (generate-sources) after dependency:copy-dependencies put every AAR into target/aars.
# - unzips each AAR into target/aar/<name>/
# - puts its classes.jar (and libs/*.jar) contents into target/classes (on compile AND test class path)
# - rewrites aapt2-only <id name="x"/> to <item type="id" name="x"/> (aapt v1 rejects <id>),
#   and drops the format of redeclared android: attributes (aapt v1 rejects it)
# - runs aapt v1: app res + every AAR res -> R.java (app + every AAR package) and target/resources.ap_
set -euo pipefail
B=$(cd "${1:-.}" && pwd)
T=$B/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_EXTRA_PACKAGES="${2:-}"    # e.g. com.example.lib:com.example.other (extra app-side R packages)

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes"

S_ARGS=()
PKGS=()
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes"; fi
  for l in "$d"/libs/*.jar; do
    if [ -f "$l" ]; then unzip -qo "$l" -d "$T/classes"; fi
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    S_ARGS+=(-S "$d/res")
  fi
done

rm -f "$T/classes/META-INF/MANIFEST.MF"

EXTRA=$(IFS=:; echo "${PKGS[*]}")
[ -n "$APP_EXTRA_PACKAGES" ] && EXTRA="$APP_EXTRA_PACKAGES:$EXTRA"

A_ARGS=()
[ -d "$B/src/main/assets" ] && A_ARGS=(-A "$B/src/main/assets")


aapt package -f -m --no-crunch --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -S "$B/src/main/res" "${S_ARGS[@]}" \
  "${A_ARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
