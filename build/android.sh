#!/usr/bin/env bash
# Android steps Maven lacks: AAR classes onto the class path, resources through aapt (R classes for the
# app and each library, the resources apk) and Robolectric's test config.
# Usage: build/android.sh BASEDIR BUILDDIR
set -euo pipefail
base=$1; out=$2
fw=/usr/share/android-framework-res/framework-res.apk
pkg=com.talsatro.chernivtsitransport

# AARs: classes.jar and libs/*.jar into the class folders; res folders rewritten for aapt 10 (API 29).
rm -rf "$out/aar-x" "$out/aar-res"; mkdir -p "$out/aar-x" "$out/aar-res" "$out/classes" "$out/test-classes"
ress=()
for scope in main test; do
  dest=$out/classes; [ $scope = test ] && dest=$out/test-classes
  for a in "$out"/aar/$scope/*.aar; do
    [ -e "$a" ] || continue
    n=$(basename "$a" .aar); x=$out/aar-x/$n
    [ $scope = test ] && [ -d "$x" ] && continue
    mkdir -p "$x"; unzip -qo "$a" -d "$x"
    for j in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -d "$dest" -x 'META-INF/*'; unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$dest"; } 2>/dev/null || true; done
    if [ $scope = main ] && [ -d "$x/res" ] && [ -n "$(ls "$x/res")" ]; then
      r=$out/aar-res/$n; cp -r "$x/res" "$r"
      find "$r" -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' | xargs -r rm -rf
      find "$r" -name '*.xml' -print0 | xargs -0 sed -i -E \
        -e 's#<id name="([^"]*)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e 's#android:lStar#lStar#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+)%</dimen>#<item type="fraction" name="\1">\2%</item>#g'
      ress+=(-S "$r")
    fi
    [ $scope = main ] && [ -s "$x/R.txt" ] && echo "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1) $x/R.txt" >> "$out/aar-x/packages.txt"
  done
done
for f in $( (grep -rhoE '<item type="fraction" name="[^"]*"' "$out/aar-res" | sed -E 's#.*name="([^"]*)"#\1#' | sort -u) || true); do
  { grep -rl "@dimen/$f\b" "$out/aar-res" || true; } | xargs -r sed -i -E "s#@dimen/$f\b#@fraction/$f#g"
done
# @macro references (aapt 10 has no macros): replace each by its value.
for m in $( (grep -rhoE '<macro name="[^"]*">[^<]*</macro>' "$out/aar-res" 2>/dev/null | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#\1=\2#' | sort -u) || true); do
  { grep -rlE "@macro/${m%%=*}\b" "$out/aar-res" || true; } | xargs -r sed -i -E "s#@macro/${m%%=*}\b#${m#*=}#g"
done
{ grep -rlE '<macro ' "$out/aar-res" || true; } | xargs -r sed -i -E 's#<macro name="[^"]*">[^<]*</macro>##g'
# Every @id referenced anywhere is declared once.
mkdir -p "$out/ids/values"
{ echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$base/src/main/res" "$out/aar-res" 2>/dev/null | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > "$out/ids/values/ids.xml"

mkdir -p "$out/generated-sources/r" "$out/assets"
aapt package -f -m --auto-add-overlay --non-constant-id -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${ress[@]}" -S "$out/ids" -A "$out/assets" -I "$fw" \
  -J "$out/generated-sources/r" --output-text-symbols "$out" -F "$out/resources.ap_"

# Each library's R: its own symbols (from its R.txt), with the app's values, not final.
for p in $(cut -d" " -f1 "$out/aar-x/packages.txt" | sort -u); do
  [ "$p" = "$pkg" ] && continue
  d=$out/generated-sources/r/${p//.//}; mkdir -p "$d"
  awk -v p="$p" 'NR==FNR { k=$3; sub(/android_lStar$/, "lStar", k); want[$2" "k]=want[$2" "k] " " $3; next }
    ($2" "$3) in want { t=$2; if (!(t in seen)) { seen[t]=1; order[++nt]=t }
      v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); c=split(want[$2" "$3], ns, " ")
      for (i=1;i<=c;i++) body[t]=body[t] "    public static " $1 " " ns[i] " = " v ";\n" }
    END { print "package " p ";\npublic final class R {"
      for (i=1;i<=nt;i++) print "  public static final class " order[i] " {\n" body[order[i]] "  }"
      print "}" }' <(awk -v p="$p" '$1==p {print $2}' "$out/aar-x/packages.txt" | xargs cat) "$out/R.txt" > "$d/R.java"
done

# Robolectric reads the binary resources.
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$out/assets
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
P
