#!/bin/bash
# Unzips each AAR's classes.jar into target/classes (with its .kotlin_module, which Kotlin needs to
# see the AAR's top-level functions, e.g. core-ktx's ViewGroup.children) and compiles all resources with aapt into the
# R classes and target/resources.ap_ (the resource table Robolectric loads).
set -e
cd "$(dirname "$0")/.."
mkdir -p target/classes target/generated-sources/r target/aar
res=(-S src/main/res)
pkgs=(com.zaldanor.base com.zaldanor.data com.zaldanor.pictureanimal)
for a in target/aar/*.aar; do
  [ -e "$a" ] || continue
  d="${a%.aar}"
  rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "../$(basename "$a")" classes.jar 'res/*' AndroidManifest.xml 2>/dev/null || true)
  [ -f "$d/classes.jar" ] && (cd target/classes && unzip -qo "../../$d/classes.jar" -x 'META-INF/*' && { unzip -qo "../../$d/classes.jar" 'META-INF/*.kotlin_module' 2>/dev/null || true; })
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$extra" -F target/resources.ap_
# R.navigation: aapt 1 knows no res/navigation, so the graphs live in res/xml/nav_graph_*.xml. Each R
# copy gets a nested class navigation with one int per graph, equal to its R.xml id (NavInflater only
# needs the resource id), e.g. R.navigation.nav_graph_detail for DetailActivity.
for r in $(find target/generated-sources/r -name R.java); do
  nav=$(sed -n '/ class xml /,/^    }/s/^ *\(public static final int nav_graph_[A-Za-z0-9_]*=0x[0-9a-f]*;\)/        \1/p' "$r")
  [ -n "$nav" ] && [ "$(tail -n 1 "$r")" = "}" ] && ! grep -q ' class navigation ' "$r" || continue
  sed -i '$d' "$r"
  printf '    public static final class navigation {\n%s\n    }\n}\n' "$nav" >> "$r"
done
