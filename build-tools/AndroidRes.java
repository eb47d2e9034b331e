/*
 * Links an app's resources and its libraries' resources with aapt1 while giving every resource
 * that exists the id the committed R.java already holds. main runs the steps in order: parse the
 * committed R, fill TYPE_MAP, stage and clean the res folders, link once to learn which names
 * exist, write pinned public and id files, link again into an APK, then undo the type swap with
 * rewriteApk and remapJava and compare the result with the committed ids. TYPE_MAP is the only
 * state the steps share and remap reads it, so it must be filled before anything is remapped.
 * RClass parses both the committed and the generated R.java text.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Links the app's resources and the AARs' resources into one resource APK with Debian's aapt (aapt1),
 * keeping the ids of the committed R.java.
 *
 * Run with the JDK's source launcher: java AndroidRes.java --key value ...
 *   --aars DIR          exploded AARs, one folder each with res/ and AndroidManifest.xml
 *   --manifest FILE     the app's AndroidManifest.xml
 *   --res DIR           the app's res/
 *   --r-java FILE       the committed R.java whose ids must be kept (public.xml and ids.xml are made from it)
 *   --framework FILE    framework-res.apk given to aapt -I
 *   --framework-ext a=0x0101..,b=..  framework attrs newer than that framework-res.apk, with their real ids
 *   --work DIR          scratch folder
 *   --apk FILE          the resource APK to write
 *   --gen DIR           where the library packages' R.java go (the app package's R is checked, not written)
 *   --aapt PATH         aapt binary (default: aapt)
 *
 * aapt1 aborts ("First type is not attr!") unless attr is type 0x01, while the committed ids put attr at
 * another type id (0x7f03). So the pinned ids are given to aapt with the attr type and type 0x01 swapped,
 * and the linked APK (resources.arsc and every binary XML) and the generated R.java files are swapped back.
 */
public class AndroidRes {
    /**
     * The type swap as a table indexed by type byte: identity except that entry 1 and the
     * committed attr type are exchanged. A swap is its own inverse, so the same table turns
     * committed ids into what aapt is told and turns aapt's output back. With attr at 0x03,
     * TYPE_MAP[1] is 3 and TYPE_MAP[3] is 1. Every entry is 0 until main fills it.
     */
    static final int[] TYPE_MAP = new int[256];

    public static void main(String[] args) throws Exception {
        Map<String, String> o = new LinkedHashMap<>();
        // Arguments are read in pairs, so a trailing key with no value is dropped, a repeated key
        // keeps its last value, and the leading "--" is optional.
        for (int i = 0; i + 1 < args.length; i += 2) o.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        Path aars = Paths.get(req(o, "aars")), manifest = Paths.get(req(o, "manifest")), res = Paths.get(req(o, "res"));
        Path rJava = Paths.get(req(o, "r-java")), work = Paths.get(req(o, "work")), apk = Paths.get(req(o, "apk"));
        Path gen = Paths.get(req(o, "gen"));
        // These, --framework-ext and --assets are optional; every other option goes through req,
        // which throws when it is absent.
        String framework = o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        String aapt = o.getOrDefault("aapt", "aapt");
        long t0 = System.nanoTime();

        // The scratch folder is emptied first, so staged files, pinned XML and R.java files from
        // an earlier run never reach aapt.
        deleteTree(work);
        Files.createDirectories(work);

        // 1. the ids to keep, from the committed R.java
        RClass committed = RClass.parseJava(Files.readString(rJava));
        String appPackage = committed.pkg;
        // typeIdOf reads the type byte of the alphabetically first attr field, and gives 0 when
        // R.java has no attr fields.
        int attrType = committed.typeIdOf("attr");
        for (int i = 0; i < 256; i++) TYPE_MAP[i] = i;
        // With no attr fields (0) or attr already at 1 the table stays the identity and every
        // remap changes nothing.
        if (attrType > 1) { TYPE_MAP[1] = attrType; TYPE_MAP[attrType] = 1; }

        // 2. stage the app's res; what it defines is read from a first link with no pinned ids, and only
        //    the committed ids of resources that exist are pinned (public.xml), so res/ may grow screen by screen
        Path appRes = work.resolve("app/res");
        Files.createDirectories(appRes);
        // A missing res/ leaves an empty staged folder rather than failing.
        if (Files.isDirectory(res)) copyTree(res, appRes);
        // Read from the staged copy before the pinned files are written; step 5 uses it to turn
        // style field names back into style names.
        Map<String, String> styleNames = styleNames(appRes);

        // 3. stage each AAR's res, rewritten where aapt1 rejects what aapt2 wrote
        List<Path> libRes = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        List<Path> aarDirs;
        // Sorted so the AARs' -S folders, and their assets, come in the same order on every run.
        try (Stream<Path> s = Files.list(aars)) { aarDirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        for (Path d : aarDirs) {
            Path r = d.resolve("res");
            String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
            // An AAR without res/ or without a package attribute is skipped here, though its
            // assets are still merged in step 5.
            if (!Files.isDirectory(r) || pkg == null) continue;
            // Staged under the AAR's own folder name, so two libraries' res never overwrite each
            // other.
            Path staged = work.resolve("libs").resolve(d.getFileName()).resolve("res");
            copyTree(r, staged);
            sanitize(staged);
            libRes.add(staged);
            // The set drops a package named by more than one AAR, and the app's package is left
            // out because aapt already writes the manifest package's R.
            if (!pkg.equals(appPackage)) packages.add(pkg);
        }

        // 4. a small 'android' package with framework attrs that the old framework-res.apk lacks (e.g. android:lStar)
        List<String> includes = new ArrayList<>(List.of(framework));
        String ext = o.getOrDefault("framework-ext", "");
        if (!ext.isBlank()) {
            Path fx = work.resolve("framework-ext");
            Files.createDirectories(fx.resolve("res/values"));
            Files.writeString(fx.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
            StringBuilder attrs = new StringBuilder("<resources>\n"), pubs = new StringBuilder("<resources>\n");
            // Each comma-separated item is name=id: the name becomes an attr and the id is copied
            // as written into a public entry, so an item without '=' makes p[1] throw.
            for (String kv : ext.split(",")) {
                String[] p = kv.trim().split("=");
                attrs.append("  <attr name=\"").append(p[0]).append("\"/>\n");
                pubs.append("  <public type=\"attr\" name=\"").append(p[0]).append("\" id=\"").append(p[1]).append("\"/>\n");
            }
            Files.writeString(fx.resolve("res/values/attrs.xml"), attrs.append("</resources>\n"));
            Files.writeString(fx.resolve("res/values/public.xml"), pubs.append("</resources>\n"));
            // The extension is packaged against the real framework APK and then handed to both
            // links as another -I include, so references to these android attrs resolve to the
            // given ids.
            run(List.of(aapt, "package", "-f", "-x", "-M", fx.resolve("AndroidManifest.xml").toString(),
                "-S", fx.resolve("res").toString(), "-I", framework, "-F", fx.resolve("framework-ext.apk").toString()));
            includes.add(fx.resolve("framework-ext.apk").toString());
        }

        // 5. link: a first pass lists what exists, the second keeps the committed ids
        Path firstGen = work.resolve("gen-first");
        Files.createDirectories(firstGen);
        // The first pass writes only R.java: no assets, no -F and no pinned ids yet, so aapt
        // assigns ids freely and only the field names of its output are used.
        run(linkCommand(aapt, manifest, appRes, libRes, packages, includes, null, null, firstGen));
        RClass existing = RClass.parseJava(Files.readString(firstGen.resolve(appPackage.replace('.', '/') + "/R.java")));
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from R.java -->\n<resources>\n");
        // aapt 1 takes an id made by "@+id/" in a layout as undefined for public.xml: define it too
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Map<String, Integer>> t : committed.ids.entrySet()) {
            // Styleable fields are attr indexes and arrays rather than resources with ids of their
            // own, so nothing is pinned for them.
            if (t.getKey().equals("styleable")) continue;
            Map<String, Integer> there = existing.ids.getOrDefault(t.getKey(), Map.of());
            for (Map.Entry<String, Integer> f : t.getValue().entrySet()) {
                if (!there.containsKey(f.getKey())) continue;
                String name = f.getKey();
                // R fields spell a style's dots as underscores, so the real name comes from
                // styleNames: field Theme_App becomes Theme.App. A style not defined in the app's
                // values keeps the field name.
                if (t.getKey().equals("style")) name = styleNames.getOrDefault(name, name);
                // remap gives the id aapt must assign: with attr at 0x03, a committed 0x7f030005
                // is pinned as 0x7f010005, and a committed 0x7f010002 is pinned as 0x7f030002.
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t.getKey(), name, remap(f.getValue())));
                if (t.getKey().equals("id")) ids.append(String.format("  <item type=\"id\" name=\"%s\"/>\n", name));
            }
        }
        Files.createDirectories(appRes.resolve("values"));
        // Both files go into the staged copy only, so the app's own res/ is never written to.
        Files.writeString(appRes.resolve("values/zz_pinned_public.xml"), pub.append("</resources>\n"));
        Files.writeString(appRes.resolve("values/zz_pinned_ids.xml"), ids.append("</resources>\n"));
        Path linked = work.resolve("linked.ap_"), rawGen = work.resolve("gen");
        Files.createDirectories(rawGen);
        // the assets of the AARs and the app's own, merged as a build's asset merger does (the app's win)
        Path assets = work.resolve("assets");
        Files.createDirectories(assets);
        // copyTree replaces existing files, so later copies win: AARs in folder name order, then
        // the app's --assets last.
        for (Path d : aarDirs) if (Files.isDirectory(d.resolve("assets"))) copyTree(d.resolve("assets"), assets);
        if (o.containsKey("assets") && Files.isDirectory(Paths.get(o.get("assets")))) copyTree(Paths.get(o.get("assets")), assets);
        List<String> cmd = linkCommand(aapt, manifest, appRes, libRes, packages, includes, assets, linked, rawGen);
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        run(cmd);
        // 6. swap the type ids back in the APK and in the R.java files
        Files.createDirectories(apk.toAbsolutePath().getParent());
        rewriteApk(linked, apk);
        // The output folder is replaced as a whole, so R files of packages no longer linked do not
        // remain.
        deleteTree(gen);
        Path appR = null;
        List<Path> rs;
        // Every R.java aapt wrote: the app's and one per --extra-packages name.
        try (Stream<Path> s = Files.walk(rawGen)) { rs = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
        for (Path p : rs) {
            String text = remapJava(Files.readString(p));
            Path rel = rawGen.relativize(p);
            // Compared with forward slashes, so the match also holds where the path separator is a
            // backslash.
            if (rel.toString().replace('\\', '/').equals(appPackage.replace('.', '/') + "/R.java")) {
                // The app's R is kept in the scratch folder for the check below and never written
                // to gen.
                appR = work.resolve("app-R.java");
                Files.writeString(appR, text);
                continue;
            }
            Path out = gen.resolve(rel);
            Files.createDirectories(out.getParent());
            // Library R files get their ids swapped back, block comments removed and blank lines
            // dropped.
            Files.writeString(out, stripComments(text));
        }

        // 7. every id of the committed R.java must be what aapt gave
        if (appR == null) throw new IllegalStateException("aapt wrote no R.java for " + appPackage);
        RClass linkedR = RClass.parseJava(Files.readString(appR));
        // The linked R has already been swapped back, so its values are compared directly with the
        // committed ones, for names the first pass produced.
        List<String> bad = committed.mismatches(linkedR, existing);
        if (!bad.isEmpty()) {
            throw new IllegalStateException("ids differ from " + rJava + ":\n  " + String.join("\n  ", bad));
        }
        // The count covers committed fields, styleable indexes included, and styleable arrays
        // whose names exist.
        System.out.printf("AndroidRes: %s (%d AARs with res, %d ids kept) in %d ms%n", apk, libRes.size(),
            committed.countIn(existing), (System.nanoTime() - t0) / 1_000_000);
    }

    /**
     * Builds the aapt package command for both passes; with assets and apk null, as in the first
     * pass, -A and -F are left out and only R.java files are written under gen.
     */
    static List<String> linkCommand(String aapt, Path manifest, Path appRes, List<Path> libRes, Set<String> packages,
                                    List<String> includes, Path assets, Path apk, Path gen) {
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
            "-M", manifest.toString(), "-S", appRes.toString()));
        // The app's res is the first -S and the AARs follow in the order given.
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        for (String i : includes) { cmd.add("-I"); cmd.add(i); }
        if (assets != null) { cmd.add("-A"); cmd.add(assets.toString()); }
        if (apk != null) { cmd.add("-F"); cmd.add(apk.toString()); }
        cmd.add("-J"); cmd.add(gen.toString());
        return cmd;
    }

    // ---------- resource sources ----------

    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Format before name; the next pattern covers name before format. Both keep the attr with its
     * name only, so <attr format="color" name="android:textColor"/> becomes <attr
     * name="android:textColor"/>. They match any android: attr in a values file, inside a
     * declare-styleable or not.
     */
    static final Pattern ANDROID_ATTR_FORMAT_1 = Pattern.compile("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")");
    static final Pattern ANDROID_ATTR_FORMAT_2 = Pattern.compile("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"");

    /** aapt1 does not know aapt2's &lt;id name=".."/&gt; and rejects a format on an android: attr in a declare-styleable. */
    static void sanitize(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            // Only XML files whose parent folder name starts with values (values, values-v21,
            // values-night) are rewritten; layouts and drawables stay as they are.
            files = s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
                .collect(Collectors.toList());
        }
        for (Path p : files) {
            String t = Files.readString(p), u = t;
            // Both <id name="x"/> and <id name="x"></id> become <item type="id" name="x"/>.
            u = ID_TAG.matcher(u).replaceAll("<item type=\"id\" name=\"$1\"/>");
            u = ANDROID_ATTR_FORMAT_1.matcher(u).replaceAll("$1$2");
            u = ANDROID_ATTR_FORMAT_2.matcher(u).replaceAll("$1");
            // A file is written back only when a pattern changed it.
            if (!u.equals(t)) Files.writeString(p, u);
        }
    }

    static String manifestPackage(Path m) throws IOException {
        if (!Files.exists(m)) return null;
        // The first package="..." anywhere in the file, found by regex rather than by parsing XML;
        // null when the file is missing or has none.
        Matcher x = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
        return x.find() ? x.group(1) : null;
    }

    /** R field name (dots as underscores) to style name, from the app's values. */
    static Map<String, String> styleNames(Path res) throws IOException {
        // Every XML file under res is scanned, not only values. Keys use the field spelling, so
        // two style names differing only in '.' versus '_' collide and the last one read wins.
        Map<String, String> m = new TreeMap<>();
        Pattern p = Pattern.compile("<style\\s+name=\"([^\"]+)\"");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher x = p.matcher(Files.readString(f));
                while (x.find()) m.put(x.group(1).replace('.', '_'), x.group(1));
            }
        }
        return m;
    }

    // ---------- type id swap in the linked APK ----------

    static int remap(int id) {
        // Only package 0x7f ids change; framework and other ids pass through. The type byte (bits
        // 16 to 23) is replaced by its TYPE_MAP entry: with attr at 0x03, 0x7f030012 becomes
        // 0x7f010012, 0x7f010004 becomes 0x7f030004 and 0x7f020001 stays.
        if ((id >>> 24) != 0x7f) return id;
        int t = (id >>> 16) & 0xff;
        return (id & 0xff00ffff) | (TYPE_MAP[t] << 16);
    }

    /**
     * Matches 0x7f plus six hex digits anywhere in the text, comments included.
     */
    static final Pattern HEX_ID = Pattern.compile("0x7f([0-9a-fA-F]{6})");

    static String remapJava(String text) {
        Matcher m = HEX_ID.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // Parsed as a long and narrowed, keeping the bits; the replacement is always
            // lower-case with eight digits.
            int id = (int) Long.parseLong("7f" + m.group(1), 16);
            m.appendReplacement(sb, String.format("0x%08x", remap(id)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String stripComments(String java) {
        // Non-greedy across lines, so each block comment is removed on its own; then every
        // whitespace-only line goes. Line comments stay.
        return java.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("(?m)^\\s*\n", "");
    }

    static void rewriteApk(Path in, Path out) throws IOException {
        // Entries are copied in order; resources.arsc and .xml entries are edited in place, which
        // never changes their length.
        try (ZipFile z = new ZipFile(in.toFile());
             ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e : java.util.Collections.list(z.entries())) {
                byte[] b;
                try (InputStream is = z.getInputStream(e)) { b = is.readAllBytes(); }
                // Every .xml entry goes through remapXml, which returns plain-text XML unchanged.
                if (e.getName().equals("resources.arsc")) b = remapTable(b);
                else if (e.getName().endsWith(".xml")) b = remapXml(b);
                ZipEntry n = new ZipEntry(e.getName());
                // Each entry keeps its compression method, but not its time, extra field or
                // comment.
                n.setMethod(e.getMethod());
                // ZipOutputStream needs size, compressed size and CRC before a STORED entry is
                // written; for DEFLATED entries it works them out itself.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(b);
                    n.setSize(b.length);
                    n.setCompressedSize(b.length);
                    n.setCrc(crc.getValue());
                }
                zo.putNextEntry(n);
                zo.write(b);
                zo.closeEntry();
            }
        }
    }

    /**
     * Chunk fields are little-endian; this reads an unsigned 16-bit field at an absolute position.
     */
    static int u16(ByteBuffer b, int p) { return b.getShort(p) & 0xffff; }

    static void remapRef(ByteBuffer b, int p) { b.putInt(p, remap(b.getInt(p))); }

    /** Res_value at p: size(2) res0(1) dataType(1) data(4). */
    static void remapValue(ByteBuffer b, int p) {
        // dataType is the byte at offset 3; the 4-byte data, the id, starts at offset 4.
        int type = b.get(p + 3) & 0xff;
        // TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) remapRef(b, p + 4);
    }

    static byte[] remapTable(byte[] bytes) {
        // The table header is type(2) headerSize(2) size(4) packageCount(4); the walk starts after
        // the header length read from the file.
        ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        int size = b.getInt(4);
        // Each chunk's total size sits at pos+4, so the walk steps over the global string pool to
        // each package.
        for (int pos = u16(b, 2); pos < size; pos += b.getInt(pos + 4)) {
            if (u16(b, pos) == 0x0200 && b.getInt(pos + 8) == 0x7f) remapPackage(b, pos);
        }
        return bytes;
    }

    static void remapPackage(ByteBuffer b, int start) {
        // headerSize skips the package header, and end keeps the walk inside this package.
        int headerSize = u16(b, start + 2), end = start + b.getInt(start + 4);
        // type names: entry i of the type string pool names type id i+1
        int pool = start + b.getInt(start + 8 + 4 + 256);
        // The pool's string count is at +8, and its offsets array follows the pool header.
        int count = b.getInt(pool + 8), offs = pool + u16(b, pool + 2);
        int[] old = new int[count];
        for (int i = 0; i < count; i++) old[i] = b.getInt(offs + 4 * i);
        // Only the offsets are permuted, so name i moves to slot TYPE_MAP[i+1]-1. With attr at
        // 0x03, aapt's "attr" in slot 0 moves to slot 2 and the name in slot 2 moves to slot 0;
        // the string bytes stay where they are.
        for (int i = 0; i < count; i++) {
            int to = TYPE_MAP[i + 1] - 1;
            // Thrown when the committed attr type is larger than the number of types aapt made, as
            // there is no name slot to move it to.
            if (to >= count) throw new IllegalStateException("type id " + (to + 1) + " past the type string pool");
            b.putInt(offs + 4 * to, old[i]);
        }
        // The two string pools after the package header are stepped over; typeSpec and type chunks
        // get their id byte swapped.
        for (int pos = start + headerSize; pos < end; pos += b.getInt(pos + 4)) {
            int type = u16(b, pos), h = u16(b, pos + 2);
            if (type == 0x0202) { // ResTable_typeSpec
                b.put(pos + 8, (byte) TYPE_MAP[b.get(pos + 8) & 0xff]);
            } else if (type == 0x0201) { // ResTable_type
                b.put(pos + 8, (byte) TYPE_MAP[b.get(pos + 8) & 0xff]);
                // ResTable_type holds id(1) flags(1) reserved(2) at +8, entryCount at +12 and
                // entriesStart at +16; the offsets table starts right after the header of size h.
                int flags = b.get(pos + 9) & 0xff, entryCount = b.getInt(pos + 12), entriesStart = b.getInt(pos + 16);
                for (int i = 0; i < entryCount; i++) {
                    int off;
                    // A sparse table lists only present entries, as idx(2) offset(2) pairs with
                    // the offset in 4-byte units, so there is no empty marker to check.
                    if ((flags & 0x01) != 0) off = u16(b, pos + h + 4 * i + 2) * 4;          // sparse
                    else if ((flags & 0x02) != 0) {                                           // offset16
                        // 16-bit offsets count 4-byte units, and 0xffff marks an absent entry.
                        int v = u16(b, pos + h + 2 * i);
                        if (v == 0xffff) continue;
                        off = v * 4;
                    } else {
                        off = b.getInt(pos + h + 4 * i);
                        if (off == -1) continue;                                              // NO_ENTRY
                    }
                    // An entry is size(2) flags(2) key(4), and its value or maps start size bytes
                    // after it.
                    int e = pos + entriesStart + off, eSize = u16(b, e), eFlags = u16(b, e + 2);
                    if ((eFlags & 0x0001) != 0) {          // complex: ResTable_map_entry + ResTable_map[count]
                        // A map entry adds parent(4) and count(4) after the key, at e+8 and e+12.
                        remapRef(b, e + 8);                // parent
                        int n = b.getInt(e + 12);
                        // Each ResTable_map is 12 bytes: the name id, then an 8-byte Res_value.
                        for (int k = 0, m = e + eSize; k < n; k++, m += 12) {
                            remapRef(b, m);                // name (an attr id)
                            remapValue(b, m + 4);
                        }
                    } else if ((eFlags & 0x0008) == 0) {   // not FLAG_COMPACT
                        // A simple entry's Res_value follows the entry header.
                        remapValue(b, e + eSize);
                    }
                }
            }
        }
    }

    static byte[] remapXml(byte[] bytes) {
        // Too short to hold a chunk header, so returned as is.
        if (bytes.length < 8) return bytes;
        ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        if (u16(b, 0) != 0x0003 || u16(b, 2) != 8) return bytes; // not binary XML (e.g. res/raw)
        int size = b.getInt(4);
        // Chunks follow the 8-byte file header and are stepped over by the size at pos+4, so the
        // string pool is passed untouched.
        for (int pos = 8; pos < size; pos += b.getInt(pos + 4)) {
            int type = u16(b, pos), h = u16(b, pos + 2), s = b.getInt(pos + 4);
            if (type == 0x0180) {                  // resource map: attr ids
                // Each 4-byte entry of the resource map is the attr id for the string of the same
                // index.
                for (int p = pos + h; p < pos + s; p += 4) remapRef(b, p);
            } else if (type == 0x0102) {           // start element
                // The attribute extension follows the node header: ns(4) name(4) attributeStart(2)
                // attributeSize(2) attributeCount(2).
                int ext = pos + h;
                int attrStart = u16(b, ext + 8), attrSize = u16(b, ext + 10), attrCount = u16(b, ext + 12);
                // An attribute is ns(4) name(4) rawValue(4), then its typed Res_value at +12.
                for (int i = 0; i < attrCount; i++) remapValue(b, ext + attrStart + i * attrSize + 12);
            } else if (type == 0x0104) {           // CDATA
                // A CDATA extension holds a 4-byte string reference before its Res_value.
                remapValue(b, pos + h + 4);
            }
        }
        return bytes;
    }

    // ---------- R.java model ----------

    static class RClass {
        /**
         * Null when the text has no package line.
         */
        String pkg;
        /**
         * Nested class name to field name to value, sorted by name, so public.xml and typeIdOf
         * follow alphabetical order.
         */
        final Map<String, Map<String, Integer>> ids = new TreeMap<>();
        /**
         * Styleable int[] fields by field name alone, whichever nested class holds them.
         */
        final Map<String, List<Integer>> arrays = new TreeMap<>();

        static final Pattern PKG = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);
        /**
         * Requires static, so the outer class never opens a span and only nested classes such as
         * attr or id do.
         */
        static final Pattern CLASS = Pattern.compile("public\\s+static\\s+final\\s+class\\s+(\\w+)\\s*\\{");
        /**
         * A field with no initializer still matches; int[] does not, since whitespace must follow
         * int.
         */
        static final Pattern INT = Pattern.compile("public\\s+static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*(?:=\\s*(0x[0-9a-fA-F]+|-?\\d+))?\\s*;");
        /**
         * The array ends at the first '}', and its items may be hex or decimal.
         */
        static final Pattern ARR = Pattern.compile("public\\s+static\\s+(?:final\\s+)?int\\[\\]\\s+(\\w+)\\s*=\\s*\\{([^}]*)\\}");

        static RClass parseJava(String src) {
            RClass r = new RClass();
            Matcher pm = PKG.matcher(src);
            if (pm.find()) r.pkg = pm.group(1);
            Matcher c = CLASS.matcher(src);
            List<int[]> spans = new ArrayList<>();
            List<String> names = new ArrayList<>();
            while (c.find()) { names.add(c.group(1)); spans.add(new int[] {c.end(), 0}); }
            // Each nested class body runs from its opening brace to the next class header or the
            // end of text, so fields belong to the nearest class header before them and any before
            // the first are dropped.
            for (int i = 0; i < spans.size(); i++) spans.get(i)[1] = i + 1 < spans.size() ? spans.get(i + 1)[0] : src.length();
            for (int i = 0; i < spans.size(); i++) {
                String body = src.substring(spans.get(i)[0], spans.get(i)[1]);
                Map<String, Integer> m = r.ids.computeIfAbsent(names.get(i), k -> new TreeMap<>());
                // Long.decode takes 0x hex and negative decimals, and the cast keeps the low 32
                // bits, so 0x7f030005 is stored as 2130903045; a field with no value is stored as
                // 0.
                Matcher f = INT.matcher(body);
                while (f.find()) m.put(f.group(1), f.group(2) == null ? 0 : (int) Long.decode(f.group(2)).longValue());
                Matcher a = ARR.matcher(body);
                while (a.find()) {
                    List<Integer> l = new ArrayList<>();
                    // Blank items are skipped, so {} or a trailing comma adds no entries.
                    for (String v : a.group(2).split(",")) if (!v.isBlank()) l.add((int) Long.decode(v.trim()).longValue());
                    r.arrays.put(a.group(1), l);
                }
            }
            return r;
        }

        int typeIdOf(String type) {
            Map<String, Integer> m = ids.get(type);
            if (m == null || m.isEmpty()) return 0;
            // Bits 16 to 23 of the first value by name: 0x7f030000 gives 3.
            return (m.values().iterator().next() >>> 16) & 0xff;
        }

        int countIn(RClass existing) {
            int n = 0;
            // Counts committed fields, styleable indexes included, and arrays whose names the
            // first pass produced; only the summary line uses it.
            for (Map.Entry<String, Map<String, Integer>> t : ids.entrySet())
                for (String f : t.getValue().keySet()) if (existing.ids.getOrDefault(t.getKey(), Map.of()).containsKey(f)) n++;
            for (String a : arrays.keySet()) if (existing.arrays.containsKey(a)) n++;
            return n;
        }

        /** Differences in the fields of this R whose resource exists (is in {@code existing}). */
        List<String> mismatches(RClass linked, RClass existing) {
            List<String> bad = new ArrayList<>();
            for (Map.Entry<String, Map<String, Integer>> t : ids.entrySet()) {
                Map<String, Integer> other = linked.ids.getOrDefault(t.getKey(), Map.of());
                Map<String, Integer> there = existing.ids.getOrDefault(t.getKey(), Map.of());
                for (Map.Entry<String, Integer> f : t.getValue().entrySet()) {
                    // Names absent from the first pass are never reported, so a committed resource
                    // the res no longer defines is no error.
                    if (!there.containsKey(f.getKey())) continue;
                    Integer v = other.get(f.getKey());
                    // A field aapt did not write shows as "none".
                    if (!f.getValue().equals(v)) bad.add(String.format("%s.%s: R.java 0x%08x, aapt %s", t.getKey(), f.getKey(),
                        f.getValue(), v == null ? "none" : String.format("0x%08x", v)));
                }
            }
            for (Map.Entry<String, List<Integer>> a : arrays.entrySet()) {
                if (!existing.arrays.containsKey(a.getKey())) continue;
                List<Integer> v = linked.arrays.get(a.getKey());
                // Arrays compare element by element, in order.
                if (!a.getValue().equals(v)) bad.add("styleable." + a.getKey() + ": R.java " + a.getValue() + ", aapt " + v);
            }
            return bad;
        }
    }

    // ---------- helpers ----------

    static String req(Map<String, String> o, String k) {
        String v = o.get(k);
        if (v == null) throw new IllegalArgumentException("missing --" + k);
        return v;
    }

    /**
     * Lines with either of these warnings after "ResourceType W" are dropped from aapt's output;
     * every other line is printed.
     */
    static final Pattern NOISE = Pattern.compile("ResourceType W .*(entry count inconsistent|is beyond type entryCount)");

    static void run(List<String> cmd) throws IOException, InterruptedException {
        // stderr is merged into stdout, so one stream is read to its end before waitFor without
        // the child stalling on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        p.getInputStream().transferTo(out);
        int rc = p.waitFor();
        String text = out.toString(StandardCharsets.UTF_8).lines().filter(l -> !NOISE.matcher(l).find())
            .collect(Collectors.joining("\n"));
        if (!text.isBlank()) System.out.println(text);
        // A nonzero exit throws with the whole command, after the output has been printed.
        if (rc != 0) throw new IllegalStateException("exit " + rc + ": " + String.join(" ", cmd));
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                // Files.walk visits a folder before its contents, so directories exist before
                // files land in them; the first path is from itself, whose relative path is empty,
                // so to is created too. Existing files are replaced.
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts every child before its parent, so each folder is empty when
            // deleted; a missing path has already returned.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
