#!/usr/bin/env bash
# Android build steps Maven has no plugin for (run by exec-maven-plugin at generate-sources):
# source tree less tools/excludes.txt, AAR classes onto the class path, jetify, aapt, R / R2,
# and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
BASE=$PWD
T=$BASE/target
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.dalratix.acgwriter
# The app's own packages that get a full R (and an R2 copy for ButterKnife).
MODULES="com.dalratix.libbase com.dalratix.libservice com.dalratix.apphome com.dalratix.appnovel com.dalratix.appuser com.dalratix.appmsg"

# 1. Sources: links to src/main/java, less the excluded paths.
rm -rf "$T/src-main"; mkdir -p "$T/src-main"
excl=$(grep -v '^\s*#' tools/excludes.txt | sed '/^\s*$/d' | tr '\n' '|' | sed 's/|$//')
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | while read -r f; do
  if [ -n "$excl" ] && echo "$f" | grep -qP "^($excl)"; then continue; fi
  mkdir -p "$T/src-main/$(dirname "$f")"
  ln -s "$BASE/src/main/java/$f" "$T/src-main/$f"
done

# 2. AARs: unzip, classes onto the class path (test-only AARs onto the test class path).
stamp="$T/aars/.done"
main=$(tr ':' '\n' < "$T/aar-main.txt")
all=$(tr ':' '\n' < "$T/aar-all.txt")
if [ ! -f "$stamp" ] || [ "$T/aar-all.txt" -nt "$stamp" ]; then
  rm -rf "$T/aars"; mkdir -p "$T/aars" "$T/classes" "$T/test-classes"
  for aar in $all; do
    name=$(basename "$aar" .aar)
    dest="$T/classes"; echo "$main" | grep -qxF "$aar" || dest="$T/test-classes"
    unzip -qo "$aar" -d "$T/aars/$name"
    [ -f "$T/aars/$name/classes.jar" ] && unzip -qo "$T/aars/$name/classes.jar" -d "$dest"
    for j in "$T/aars/$name"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
    if [ -d "$T/aars/$name/res" ]; then
      # aapt 1 syntax: <id name=".."/> and format= on android: attrs inside styleables.
      find "$T/aars/$name/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' -e 's#<id name="([^"]*)"\s*></id>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr[^>]*name="android:[^"]*")[^>]*format="[^"]*"#\1#g' -e 's#(<attr)\s+format="[^"]*"([^>]*name="android:)#\1\2#g' {} +
    fi
  done
  # Jetify: ARouter and SmartRefreshLayout still name android.support classes.
  asm=$(cat "$T/asm-cp.txt")
  java -cp "$asm" "$BASE/tools/Jetify.java" "$T/classes"
  cp "$T/classes/com/alibaba/android/arouter/core/LogisticsCenter.class" "$T/aars/LogisticsCenter.class"
  touch "$stamp"
fi
# ARouter's route index: register every Root/Providers/Interceptors class (the project's and arouter-api's).
cp "$T/aars/LogisticsCenter.class" "$T/classes/com/alibaba/android/arouter/core/LogisticsCenter.class"
routes=$( { ls src/main/java/com/alibaba/android/arouter/routes; ls "$T/classes/com/alibaba/android/arouter/routes"; } \
  | grep -E 'ARouter\$\$(Root|Providers|Interceptors)\$\$' | sed 's/\.\(java\|class\)$//' | sort -u | sed 's/^/com.alibaba.android.arouter.routes./')
java -cp "$(cat "$T/asm-cp.txt")" "$BASE/tools/Jetify.java" --register "$T/classes" $routes

# 3. aapt: app res first, then the AARs' res in resolution order.
mkdir -p "$T/aapt-ids/values" "$T/generated-sources/r" "$T/merged-assets"
rm -rf "$T/generated-sources/r"/*
resdirs=(-S "$BASE/src/main/res")
pkgs=""
for aar in $main; do
  name=$(basename "$aar" .aar); d="$T/aars/$name"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resdirs+=(-S "$d/res")
done
# Every @+id up front (material uses @id/ before its @+id/).
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$BASE/src/main/res" "$T/aars"/*/res 2>/dev/null | sed 's#@+id/##' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > "$T/aapt-ids/values/ids.xml"
rm -rf "$T/merged-assets"; mkdir -p "$T/merged-assets"
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/merged-assets/"
for aar in $main; do d="$T/aars/$(basename "$aar" .aar)/assets"; [ -d "$d" ] && cp -rn "$d/." "$T/merged-assets/"; done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FW" \
  "${resdirs[@]}" -S "$BASE/stubs/libs/res" -S "$T/aapt-ids" -A "$T/merged-assets" -J "$T/generated-sources/r" \
  --extra-packages "$(echo $MODULES | tr ' ' ':')" --output-text-symbols "$T" -F "$T/resources.ap_"

# 4. R for each library package from its own R.txt with the app's values; R2 for the modules.
java "$BASE/tools/LibR.java" "$T/R.txt" "$T/generated-sources/r" "$T/aars" $main
for m in $MODULES; do
  d="$T/generated-sources/r/$(echo "$m" | tr . /)"
  sed -e 's/public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done

# 5. Robolectric's binary resources mode.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$T/merged-assets
android_custom_package=$APP_PKG
PROPS
