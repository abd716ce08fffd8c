#!/usr/bin/env bash
# Maven calls this in generate-sources: it unpacks the AAR dependencies (classes into the class
# output, test-only ones into the test output), and compiles src/main/res with every AAR's res
# through Debian's aapt into target/resources.apk, with the libraries' R classes.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
tr ':' '\n' < $T/aar-main.txt | sort -u > $T/aar/main.lst
tr ':' '\n' < $T/aar-test.txt | sort -u > $T/aar/test.lst
res=() pkgs=()
while read -r aar; do
  [ -n "$aar" ] || continue
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  out=$T/classes
  grep -qxF "$aar" $T/aar/main.lst || out=$T/test-classes
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $out
  done
  [ "$out" = $T/classes ] || continue
  if [ -d "$d/res" ]; then
    # aapt1 reads neither <id name=".."/> nor a format on an android: attr
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done < $T/aar/test.lst
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.apk
# the committed R classes are compiled instead
rm -f $T/generated-sources/r/com/norvimex/themeanimated/R.java $T/generated-sources/r/androidx/recyclerview/R.java
