#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin
# (copy-dependencies, includeTypes=aar) has copied every AAR to target/aars/.
#  0. unzips each AAR to target/aar/<name>/;
#  1. unzips each AAR's classes.jar (and libs/*.jar) into target/classes, so the Kotlin and
#     Java compilers and Surefire all see them (target/classes is on every class path);
#  2. runs Debian's aapt over the app's res/ plus every AAR's res/ (first made aapt1-readable by
#     build/aar-res-fix.py), writing R.java for the app package, the extra packages and every AAR
#     package, compiles those R.java with javac into target/classes, and writes the binary resource APK;
#  3. writes com/android/tools/test_config.properties for Robolectric;
#  4. links the sources of src/main/java that build/excluded-sources.txt doesn't name into
#     target/app-src, the source root the compilers read (with stubs/), and the tests likewise into
#     target/test-src.
# usage: android-prep.sh BASEDIR TARGETDIR APP_PACKAGE EXTRA_PACKAGES(colon-separated) [EXTRA_EXCLUSION_LIST]
set -euo pipefail
base=$1; target=$2; app_pkg=$3; extra=${4:-}
aar_dir=$target/aar
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$target/r-src"; mkdir -p "$target/r-src" "$target/classes" "$target/robolectric/assets" \
         "$target/test-classes/com/android/tools"

# 0. unzip the AARs (again only when an .aar is newer than its folder)
for f in "$target"/aars/*.aar; do
  [ -f "$f" ] || continue
  d=$aar_dir/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; fi
done

# 1. AAR classes -> target/classes (stamp file so an unchanged set is not unzipped again)
stamp=$target/aar-classes.stamp
list=$(ls -d "$aar_dir"/*/ 2>/dev/null | sort || true)
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$list" ]; then
  for d in $list; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
    done
  done
  echo "$list" > "$stamp"
fi

# 2. aapt: app res first (it wins), then each AAR's res; R for all packages
res_args=(-S "$base/src/main/res")
pkgs=$extra
rm -rf "$target/aar-res"
for d in $list; do
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    fixed=$target/aar-res/$(basename "$d")
    python3 "$base/build/aar-res-fix.py" "${d}res" "$fixed"     # aapt2-era syntax -> aapt1
    res_args+=(-S "$fixed")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs="$pkgs:$p"
  fi
done
pkgs=$(echo "$pkgs" | tr ':' '\n' | grep -v '^$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$base/src/main/assets" \
  -I "$framework" \
  -J "$target/r-src" \
  ${pkgs:+--extra-packages "$pkgs"} \
  -F "$target/robolectric/resources.ap_"

# R classes: rename the lStar stand-in back, compile all R.java (MBs of them) straight into target/classes
grep -rl androidLStarStandIn "$target/r-src" | xargs -r sed -i 's/androidLStarStandIn/android_lStar/g'
javac -nowarn -encoding UTF-8 -d "$target/classes" $(find "$target/r-src" -name R.java)

# 3. Robolectric build-system API (read from the test class path)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/robolectric/resources.ap_
android_custom_package=$app_pkg
PROPS

# 4. the compiled part of src/main/java: everything but what build/excluded-sources.txt names
python3 "$base/build/select-sources.py" "$base/src/main/java" "${EXCLUDED_LIST:-$base/build/excluded-sources.txt}" "$target/app-src" "${5:-}"
# the tests, by the same list: a test of a part that is left out waits with it
python3 "$base/build/select-sources.py" "$base/src/test/java" "${EXCLUDED_LIST:-$base/build/excluded-sources.txt}" "$target/test-src" "${5:-}"
