#!/usr/bin/env bash
# Unpack the resolved AARs (list from dependency:build-classpath), put their classes.jar and
# libs/*.jar into target/classes, and run aapt ONCE over app res + all AAR res:
#   -> target/generated-sources/r/**/R.java (app package + each library package whose R the AAR classes use; same ids)
#   -> target/android/resources.ap_ (compiled res + binary manifest + assets) for Robolectric
#   -> target/generated-test-resources/robolectric/com/android/tools/test_config.properties
set -euo pipefail
BASE=$1; TARGET=$2; FRAMEWORK=$3
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
OUT=$TARGET/android
AARDIR=$OUT/aars
CLASSES=$TARGET/classes
GEN=$TARGET/generated-sources/r
CFG=$TARGET/generated-test-resources/robolectric/com/android/tools
rm -rf "$AARDIR" "$GEN" "$OUT/assets" "$OUT/resources.ap_"
mkdir -p "$AARDIR" "$GEN" "$CLASSES" "$OUT/assets" "$CFG"

res_args=(-S "$BASE/src/main/res")          # app res first: leftmost -S wins
IFS=: read -ra AARS < <(cat "$OUT/aars-main.txt"; echo)
IFS=: read -ra ALL < <(cat "$OUT/aars-all.txt"; echo)
# test-scope-only AARs (e.g. androidx.test:monitor from robolectric): classes only, into test-classes
mkdir -p "$TARGET/test-classes"
for aar in "${ALL[@]}"; do
  [ -n "$aar" ] || continue
  case ":$(cat "$OUT/aars-main.txt"):" in *":$aar:"*) continue;; esac
  d=$AARDIR/test-$(basename "$aar" .aar); mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$TARGET/test-classes"; fi
done
for aar in "${AARS[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d=$AARDIR/$name
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$CLASSES"; fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only shorthand in newer AARs -> aapt1 form
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT/assets/"; fi
done
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$OUT/assets/"; fi
cp "$BASE/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
# R classes are stripped from AARs: generate one (same ids) for every package whose R the library
# classes reference (skip android.R = framework, and R classes left from an earlier compile)
extra=$(find "$CLASSES" -name '*.class' ! -name 'R.class' ! -name 'R$*.class' -print0 \
  | xargs -0 -r grep -aoh '[a-z][a-zA-Z0-9_/]*/R\$\(anim\|animator\|array\|attr\|bool\|color\|dimen\|drawable\|font\|id\|integer\|interpolator\|layout\|menu\|mipmap\|plurals\|raw\|string\|style\|styleable\|transition\|xml\)\b' \
  | sed 's#/R\$.*##; s#/#.#g' | grep -vx -e android -e "$APP_PKG" | sort -u || true)
extra_csv=$(printf '%s\n' $extra | paste -sd: -)

set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" "${res_args[@]}" -A "$OUT/assets" \
  -I "$FRAMEWORK" -J "$GEN" -F "$OUT/resources.ap_" \
  ${extra_csv:+--extra-packages "$extra_csv"}
set +x

cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-res: ${#AARS[@]} AARs, $(( ${#res_args[@]} / 2 )) res dirs, R for $APP_PKG + $(printf '%s\n' $extra | grep -c .) library packages"
