#!/usr/bin/env bash
# Run by Maven (generate-sources). Lays out what kotlinc, javac and Robolectric read:
#  1. target/build-src: src/main/java less the files listed in build/not-compiled.txt;
#  2. each .aar that Maven copied to target/aars: its classes into target/classes, its res/ for aapt
#     (rewritten where Debian's aapt 1 rejects what aapt2 accepted);
#  3. Debian's aapt: in.sahit.R (and com.lorvilia.mobikul.R with the same ids), the resource apk, R.txt;
#  4. each library's R (and androidx.databinding.library.R) holding its own symbols with the app's ids;
#  5. com/android/tools/test_config.properties, where Robolectric finds the manifest and the resource apk.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk

# 1. sources
rm -rf "$target/build-src"
mkdir -p "$target/build-src" "$target/classes"
cp -r "$base/src/main/java/." "$target/build-src/"
grep -v '^\s*\(#\|$\)' "$base/build/not-compiled.txt" | while read -r path; do
  rm -rf "$target/build-src/$path"
done

# 2. libraries
aar="$target/aar"
if [ ! -f "$aar/.done" ]; then
  rm -rf "$aar"
  mkdir -p "$aar"
  for f in "$target"/aars/*.aar; do
    name=$(basename "$f" .aar)
    unzip -q -o "$f" -d "$aar/$name"
    for jar in "$aar/$name"/classes.jar "$aar/$name"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    res="$aar/$name/res"
    [ -d "$res" ] || continue
    find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    find "$res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  done
  touch "$aar/.done"
fi

# 3. aapt
gen="$target/generated-sources/r"
rm -rf "$gen" "$target/aapt"
mkdir -p "$gen" "$target/aapt"
libres=()
for d in "$aar"/*/res; do
  [ -d "$d" ] && [ -n "$(ls -A "$d")" ] && libres+=(-S "$d")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${libres[@]}" "${assets[@]}" \
  -J "$gen" --extra-packages com.lorvilia.mobikul \
  --output-text-symbols "$target/aapt" -F "$target/aapt/resources.ap_"

# 4. each library's R: its own symbols (its R.txt), with the ids aapt gave the app
write_r() { # package, symbol list (R.txt form)
  local pkg=$1 symbols=$2 dir="$gen/${1//.//}"
  mkdir -p "$dir"
  awk -v pkg="$pkg" '
    NR == FNR { key = $2 " " $3; $1 = $2 = $3 = ""; value[key] = substr($0, 4); next }
    { key = $2 " " $3; if (key in value && !(key in seen)) { seen[key] = 1; types[$2] = types[$2] "\n" key } }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (t in types) {
        print "  public static final class " t " {"
        n = split(types[t], keys, "\n")
        for (i = 2; i <= n; i++) {
          split(keys[i], parts, " ")
          v = value[keys[i]]
          if (v ~ /^\{/) print "    public static final int[] " parts[2] " = " v ";"
          else print "    public static final int " parts[2] " = " v ";"
        }
        print "  }"
      }
      print "}"
    }' "$target/aapt/R.txt" "$symbols" > "$dir/R.java"
}
mkdir -p "$target/aapt/packages"
for d in "$aar"/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && cat "$d/R.txt" >> "$target/aapt/packages/$pkg"
done
for f in "$target"/aapt/packages/*; do
  write_r "$(basename "$f")" "$f"
done
write_r androidx.databinding.library <(echo "int id dataBinding 0")

# 5. Robolectric's view of the app
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/aapt/resources.ap_
android_custom_package=in.sahit
EOF
