#!/usr/bin/env bash
# Android resource/AAR step of the Maven build (run by exec-maven-plugin in generate-sources).
#  1. unpacks every AAR that Maven resolved (lists written by dependency:build-classpath),
#     and copies each AAR's classes.jar (+ libs/*.jar) contents into target/classes (main AARs)
#     or target/test-classes (test-only AARs), since Maven puts no AAR on a class path;
#  2. links src/main/res + every AAR's res/ with aapt (v1, Debian) against framework-res.apk
#     into one resource APK, and generates the R classes of the library packages;
#  3. deletes the generated R classes that are committed (app R with fixed ids, androidx.viewpager.R);
#  4. writes com/android/tools/test_config.properties for Robolectric (binary resources);
#  5. stages src/main/java and stubs/java into STAGED, less the files named in EXCLUDES.
# Env (set in pom.xml): BASEDIR OUT CLASSES TEST_CLASSES GEN STAGED EXCLUDES
set -euo pipefail
: "${BASEDIR:?}" "${OUT:?}" "${CLASSES:?}" "${TEST_CLASSES:?}" "${GEN:?}" "${STAGED:?}"

APP_PACKAGE=com.evvitor.standalonepaymentterminal
# R classes that are committed in src/main/java and must not be generated a second time
COMMITTED_R="com/evvitor/standalonepaymentterminal/R.java androidx/viewpager/R.java"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
RES="$BASEDIR/src/main/res"
ASSETS="$BASEDIR/src/main/assets"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }

EXPLODED="$OUT/exploded"
mkdir -p "$EXPLODED" "$CLASSES" "$TEST_CLASSES"

res_args=()
packages=()

# unpack one AAR (cached under $OUT/exploded) and copy its classes; $1 = .aar, $2 = class output dir;
# sets EXPLODED_DIR
explode() {
  local aar=$1 dest=$2 name dir
  name=$(basename "$aar" .aar)
  dir="$EXPLODED/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    touch "$dir/.done"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    # META-INF stays: Kotlin needs the *.kotlin_module files to see top-level functions
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  EXPLODED_DIR=$dir
}

# build-classpath writes one ':'-separated line without a final newline
read_list() { if [ -s "$1" ]; then { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; fi; }

# pre-order of the dependency tree: an AAR comes before its dependencies, so with
# aapt's "first -S wins" a library overrides the resources of the libraries it depends on
while IFS= read -r aar; do
  explode "$aar" "$CLASSES"
  if [ -d "$EXPLODED_DIR/res" ] && [ -n "$(ls -A "$EXPLODED_DIR/res")" ]; then
    res_args+=(-S "$EXPLODED_DIR/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$EXPLODED_DIR/AndroidManifest.xml" | head -n1)
  # an R class only for a library whose own code reads it (11 of 34 here; all 34 would be
  # 41 MB of R.java and double the javac time)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [ -f "$EXPLODED_DIR/classes.jar" ] &&
     { unzip -p "$EXPLODED_DIR/classes.jar" || true; } | grep -qa "${pkg//.//}/R\\\$"; then
    packages+=("$pkg")
  fi
done < <(read_list "$OUT/main-aars.txt")

while IFS= read -r aar; do
  explode "$aar" "$TEST_CLASSES"
done < <(read_list "$OUT/test-aars.txt")

extra=$(printf '%s\n' "${packages[@]+"${packages[@]}"}" | awk 'NF && !seen[$0]++' | paste -sd: -)
extra_args=()
[ -n "$extra" ] && extra_args=(--extra-packages "$extra")

# pin the app's resource ids to the committed R.java: values/public.xml (+ ids.xml for the ids)
PINNED="$OUT/pinned-res/values"
mkdir -p "$PINNED"
awk '
  /static final class/ { type = $5 }
  /public static int/ { sub(/;/, "", $6); printf "%s %s %s\n", type, $4, $6 }
' "$BASEDIR/src/main/java/${APP_PACKAGE//.//}/R.java" > "$OUT/pinned.txt"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  while read -r type name id; do printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$id"; done < "$OUT/pinned.txt"
  echo '</resources>'
} > "$PINNED/public.xml"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  awk '$1 == "id" { printf "  <item type=\"id\" name=\"%s\"/>\n", $2 }' "$OUT/pinned.txt"
  echo '</resources>'
} > "$PINNED/ids.xml"

rm -rf "$GEN" && mkdir -p "$GEN"
apk="$OUT/resources.ap_"
asset_args=()
[ -d "$ASSETS" ] && asset_args=(-A "$ASSETS")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S "$RES" -S "$OUT/pinned-res" "${res_args[@]}" \
  "${asset_args[@]}" \
  -J "$GEN" "${extra_args[@]}" \
  -F "$apk"

for r in $COMMITTED_R; do rm -f "$GEN/$r"; done

mkdir -p "$OUT/test-config/com/android/tools"
cat > "$OUT/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$apk
android_custom_package=$APP_PACKAGE
PROPS
echo "android-res: $(( ${#res_args[@]} / 2 )) library res dirs, library R classes for: ${extra:-none} -> $apk"

rm -rf "$STAGED" && mkdir -p "$STAGED"
for src in "$BASEDIR/src/main/java" "$BASEDIR/stubs/java"; do
  if [ -d "$src" ]; then cp -r "$src/." "$STAGED/"; fi
done
for f in ${EXCLUDES:-}; do
  rm -f "$STAGED/$f"
  echo "android-res: left out of the build: $f"
done
