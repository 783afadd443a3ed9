#!/usr/bin/env bash
# Android build step, run by Maven at generate-sources: unpacks the AARs into the class folders,
# compiles and links the resources with Debian's aapt2 (ids kept from the committed R classes),
# writes the library R classes and Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/classes $T/test-classes $T/aar $T/res $T/generated-sources/r $T/assets
mkdir -p $T/classes $T/test-classes $T/aar $T/res/gen/values $T/generated-sources/r $T/assets

unpack() { # aar, class folder
    local d=$T/aar/$(basename "$1" .aar)
    unzip -qo "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF'
    done
    return 0
}
for f in $T/aars/*.aar; do unpack "$f" $T/classes; done
for f in $T/test-aars/*.aar; do
    [ -f $T/aars/$(basename "$f") ] || unpack "$f" $T/test-classes
done

# Stable ids and the id names, from the committed R classes of both packages.
python3 - <<'PY'
import re
ids, names = {}, set()
for path in ("src/main/java/com/garreza/south/R.java", "src/main/java/com/talbelix/player/R.java"):
    kind = None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"static final class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r"static final int (\w+)\s*=\s*(\d+);", line)
        if m:
            name = m.group(1).replace("_", ".") if kind == "style" else m.group(1)
            ids["com.garreza.south:%s/%s" % (kind, name)] = int(m.group(2))
            if kind == "id":
                names.add(name)
with open("target/res/stable-ids.txt", "w") as out:
    for key, value in sorted(ids.items()):
        out.write("%s = 0x%08x\n" % (key, value))
with open("target/res/gen/values/ids.xml", "w") as out:
    out.write("<resources>\n")
    for name in sorted(names):
        out.write('    <item type="id" name="%s"/>\n' % name)
    out.write("</resources>\n")
PY

libs=() pkgs=()
for d in $T/aar/*/; do
    n=$(basename "$d")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # Library resources do not change between builds: compiled once into a cache.
        [ -f $T/aapt-cache/$n.zip ] || { mkdir -p $T/aapt-cache; aapt2 compile --dir "$d/res" -o $T/aapt-cache/$n.zip; }
        libs+=(-R $T/aapt-cache/$n.zip)
    fi
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
    if [ -d "$d/assets" ]; then cp -r "$d/assets/." $T/assets/; fi
done
aapt2 compile --dir $T/res/gen -o $T/res/gen.zip
aapt2 compile --dir src/main/res -o $T/res/app.zip
aapt2 link -o $T/resources.ap_ --manifest src/main/AndroidManifest.xml -I $FW \
    --auto-add-overlay --no-version-vectors --non-final-ids \
    --stable-ids $T/res/stable-ids.txt --java $T/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    "${libs[@]}" -R $T/res/gen.zip -R $T/res/app.zip
# The committed R classes stay the app's own.
rm -f $T/generated-sources/r/com/garreza/south/R.java

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/$T/assets
android_custom_package=com.garreza.south
PROPS
