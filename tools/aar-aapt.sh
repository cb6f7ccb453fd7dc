#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources:  aar-aapt.sh <basedir> <build dir>
# Unpacks the AARs listed by maven-dependency-plugin (classes into target/classes or
# target/test-classes), rewrites their res/ for aapt 1 + API-29 framework-res, runs aapt over
# app res + AAR res (R.java, target/resources.ap_, R.txt), then writes each library's R.java.
set -euo pipefail
base=$1
build=$2
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aars=$build/aar
gen=$build/generated-sources/r
apk=$build/resources.ap_
manifest=$base/src/main/AndroidManifest.xml
stamp=$aars/.done

command -v aapt >/dev/null || { echo "aar-aapt: aapt missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
[ -f "$framework" ] || { echo "aar-aapt: $framework missing: apt-get install android-framework-res" >&2; exit 1; }

# Skip when nothing changed (build-classpath rewrites the .txt lists only on change).
if [ -f "$stamp" ] && [ -f "$apk" ] && [ -d "$gen" ] && [ -z "$(find "$base/src/main/res" "$manifest" \
      "$aars/main.txt" "$aars/test.txt" "$0" -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  echo "aar-aapt: resources up to date"
  exit 0
fi

# explode <list file> <classes dir> <prefix>: one line out per exploded AAR dir, in Maven's order
explode() {
  local list=$1 classes=$2 prefix=$3 i=0 aar dir jar line
  mkdir -p "$classes"
  [ -s "$list" ] || return 0
  line=$(cat "$list")
  IFS=: read -r -a files <<< "$line"
  for aar in "${files[@]}"; do
    [ -n "$aar" ] || continue
    i=$((i + 1))
    dir=$aars/$prefix$(printf %03d $i)-$(basename "$aar" .aar)
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
    done
    echo "$dir"
  done
}

fw_attrs=$aars/framework-attrs.txt
aapt dump resources "$framework" | sed -n 's#.*spec resource 0x0101[0-9a-f]* android:attr/\([A-Za-z0-9_]*\).*#\1#p' | LC_ALL=C sort -u > "$fw_attrs"
fix_res() {
  local res=$1/res
  [ -d "$res" ] || return 0
  # resources for API > 29 would need a newer framework-res: drop them (Robolectric then
  # uses the unqualified or older ones on SDK 35 too)
  find "$res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  # <id name="x"/> is aapt2-only: aapt 1 wants <item type="id" name="x"/>;
  # <attr name="android:x" format="..."/> inside a declare-styleable re-defines a framework attr for aapt 1;
  # <dimen>30%</dimen> is a fraction, which aapt 1 takes only as <item type="dimen" format="fraction">
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  # aapt 1 rejects @id/x used before the layout declares @+id/x (forward reference)
  find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}
# android: attrs that API-29 framework-res lacks (android:lStar of androidx.core >= 1.7 ...):
# drop them from declare-styleables, styles and XML attributes; the R fields of the styleables
# are aliased to the app attr of the same name further down (ColorStateListItem_lStar)
drop_newer_attrs() {
  local script=$aars/newer-attrs.sed
  { grep -rhoE '(<attr name="android:[A-Za-z0-9_]+"|<item name="android:[A-Za-z0-9_]+"|[[:space:]]android:[A-Za-z0-9_]+=)' "$@" || true; } |
    sed -E 's/.*android:([A-Za-z0-9_]+).*/\1/' | LC_ALL=C sort -u | LC_ALL=C comm -23 - "$fw_attrs" |
    while read -r a; do
      printf '\\|<attr name="android:%s"[[:space:]]*/>|d\n\\|<item name="android:%s">.*</item>|d\ns|[[:space:]]android:%s="[^"]*"||g\n' "$a" "$a" "$a"
    done > "$script"
  [ -s "$script" ] || return 0
  echo "aar-aapt: dropped android: attrs newer than framework-res: $(sed -n 's#^\\|<attr name="android:\([^"]*\)".*#\1#p' "$script" | paste -sd' ' -)"
  { grep -rlE "android:($(sed -n 's#^\\|<attr name="android:\([^"]*\)".*#\1#p' "$script" | paste -sd'|' -))\b" "$@" || true; } |
    xargs -r sed -i -f "$script"
}
# <macro name="x">value</macro> (aapt2-only) is inlined into every @macro/x, then dropped
inline_macros() {
  local script=$aars/macros.sed
  find "$@" -path '*/values*' -name '*.xml' -exec cat {} + | sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\b|\2|g#p' > "$script"
  [ -s "$script" ] || return 0
  echo '/<macro name=/d' >> "$script"
  { grep -rlE '@macro/|<macro name=' "$@" || true; } | xargs -r sed -i -f "$script"
}

rm -rf "$aars"/m[0-9]* "$aars"/t[0-9]*
mapfile -t main_dirs < <(explode "$aars/main.txt" "$build/classes" m)
explode "$aars/test.txt" "$build/test-classes" t >/dev/null

res_args=(-S "$base/src/main/res")
libs=()
res_dirs=()
for dir in "${main_dirs[@]}"; do if [ -d "$dir/res" ]; then res_dirs+=("$dir/res"); fi; done
for dir in "${main_dirs[@]}"; do fix_res "$dir"; done
if [ ${#res_dirs[@]} -gt 0 ]; then
  inline_macros "${res_dirs[@]}"
  drop_newer_attrs "${res_dirs[@]}"
fi
for dir in "${main_dirs[@]}"; do
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  # a library with symbols of its own (R.txt not empty) gets an R class
  if [ -s "$dir/R.txt" ]; then libs+=("$dir"); fi
done
printf -- '-S %s ' "${res_dirs[@]}" > "$aars/res-args.txt"
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi

rm -rf "$gen"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$manifest" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages com.cgn.tata:com.jcodecraeer.xrecyclerview \
  -J "$gen" -F "$apk" --output-text-symbols "$aars"

# R for each library package: the symbols of its own R.txt with the app's final ids (aapt's
# --extra-packages puts all 5,000+ symbols into every R); symbols no longer merged are left out.
declare -A rtxt=()
for dir in "${libs[@]}"; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  rtxt[$pkg]+="$dir/R.txt"$'\n'
done
for pkg in "${!rtxt[@]}"; do
  out=$gen/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  mapfile -t files < <(printf '%s' "${rtxt[$pkg]}")
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    { k = $2 " " $3
      if (!(k in val) && $2 == "styleable" && $3 ~ /_android_/) {
        a = "styleable " $3; sub(/_android_/, "_", a); if (a in val) val[k] = val[a] }
      if (!(k in val) || (k in done)) next
      done[k] = 1
      if (!($2 in body)) order[++nt] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {\n  private R() {}"
          for (i = 1; i <= nt; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], body[order[i]]
          print "}" }' "$aars/R.txt" "${files[@]}" > "$out"
done
touch "$stamp"
echo "aar-aapt: ${#main_dirs[@]} AARs, R for the app and ${#rtxt[@]} library packages, $apk"
