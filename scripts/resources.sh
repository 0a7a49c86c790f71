#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: puts each AAR's classes into target/classes and compiles
# the app's and the AARs' resources with Debian's aapt into target/resources.ap_, with the numbers
# of the committed R.java (src/main/java/com/cb/pizto1/R.java stays the app's R).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
R=src/main/java/com/cb/pizto1/R.java
rm -rf $T/aar $T/public-res $T/generated-sources/aapt
mkdir -p $T/aar $T/public-res/values $T/generated-sources/aapt $T/classes $T/test-classes/com/android/tools

res_args=() packages=()
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d $T/classes; fi
  done
  if [ -d "$d/res" ]; then
    # aapt1 reads neither <id name=".."/> nor a format on an android: attribute.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[a-z|]+" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done

# Pins every R.java entry that src/main/res holds to its committed number; each id also needs an
# <item type="id"> beside its <public> for aapt1.
awk '/static final class/ {type = $5} /public static final int/ {v = $7; sub(";", "", v); print type, $5, v}' $R |
while read -r type name value; do
  rname=$name
  if [ "$type" = style ]; then rname=${name//_/.}; fi
  case $type in
    id) grep -rqs "\"@+id/$name\"" src/main/res || continue ;;
    color|dimen|string|style) grep -qs "<$type name=\"$rname\"" src/main/res/values*/*.xml || continue ;;
    *) compgen -G "src/main/res/$type*/$name.*" > /dev/null || continue ;;
  esac
  printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$rname" "$value"
  if [ "$type" = id ]; then printf '  <item type="id" name="%s"/>\n' "$name"; fi
done > $T/public.lines
{ echo '<resources>'; cat $T/public.lines; echo '</resources>'; } > $T/public-res/values/public.xml

assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $T/public-res \
  "${res_args[@]}" "${assets[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/aapt -F $T/resources.ap_

# aapt's own R for the app must give every pinned resource its committed number; then it leaves
# compilation to the committed R.java.
generated=$T/generated-sources/aapt/com/cb/pizto1/R.java
drift=$(sed -n 's/.*type="\([^"]*\)" name="\([^"]*\)" id="\([^"]*\)".*/\1 \2 \3/p' $T/public.lines |
  while read -r type name id; do
    awk -v t="$type" -v n="${name//./_}=$id;" '$0 ~ "class " t " " {c = 1} c && $0 ~ /^    }/ {c = 0}
      c && index($0, " " n) {found = 1} END {exit !found}' "$generated" || echo "$type/$name"
  done)
if [ -n "$drift" ]; then echo "aapt gave other numbers than R.java to: $drift" >&2; exit 1; fi
rm "$generated"

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.cb.pizto1
PROPS
