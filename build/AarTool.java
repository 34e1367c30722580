// Build helper run with the JDK's single-file source launcher (java AarTool.java ...), no dependencies.
//   unpack <aar-list-file> <classes-out|-> [<exploded-out>]
//       aar-list-file: output of dependency:build-classpath (paths joined by the path separator).
//       Extracts classes.jar + libs/*.jar contents of every AAR into classes-out, and (if given)
//       res/, AndroidManifest.xml, R.txt into exploded-out/<aar-file-name>/.
//   pin <R.java> <app-res> <pinned-res-out>
//       Copies app-res to pinned-res-out and adds values/public.xml pinning every resource present there to the id
//       that the checked-in R.java gives it (and values/pinned_ids.xml declaring the pinned ids that only layouts add).
//   aapt <aar-list-file> <exploded-dir> <manifest> <app-res> <framework-res.apk> <r-java-out> <ap_-out> [<custom-pkg>]
//       Runs Debian's aapt v1 once over app res + all library res, writes R.java for the app package
//       (or custom-pkg) and for every library package (--extra-packages) and the resources .ap_.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Each subcommand maps to one static method. Besides the commands in the header there are two
 * more: fixres <exploded-dir> rewrites library resources for aapt v1, and stub <android-all.jar>
 * <framework-res.apk> <out.apk> builds the framework placeholder package.
 */
public class AarTool {
    public static void main(String[] a) throws Exception {
        // Arguments are read by position without checks, so a short argument list fails with
        // ArrayIndexOutOfBoundsException. An unknown command fails with its own name as the
        // message.
        switch (a[0]) {
            // A classes-out of "-" becomes null, which makes unpack skip jar extraction and only
            // explode resources.
            case "unpack" -> unpack(aars(a[1]), a[2].equals("-") ? null : Path.of(a[2]), a.length > 3 ? Path.of(a[3]) : null);
            case "fixres" -> fixres(Path.of(a[1]));
            case "stub" -> stub(Path.of(a[1]), a[2], Path.of(a[3]));
            case "pin" -> pin(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]));
            // The framework argument stays a string because aapt splits it on the path separator,
            // giving one -I per entry. The optional ninth argument is either a package name or one
            // of the modes drop and drop:<R.java>.
            case "aapt" -> aapt(aars(a[1]), Path.of(a[2]), a[3], a[4], a[5], Path.of(a[6]), Path.of(a[7]), a.length > 8 ? a[8] : null);
            default -> throw new IllegalArgumentException(a[0]);
        }
    }

    /**
     * Splits the list on the platform path separator and keeps only .aar paths, in list order, so
     * plain jars on the same classpath are ignored. An empty or blank file gives an empty list
     * rather than one empty path.
     */
    static List<Path> aars(String listFile) throws IOException {
        String s = Files.readString(Path.of(listFile)).trim();
        List<Path> out = new ArrayList<>();
        if (!s.isEmpty()) for (String p : s.split(File.pathSeparator)) if (p.endsWith(".aar")) out.add(Path.of(p));
        return out;
    }

    /**
     * Cuts the last four characters, the .aar suffix that aars guarantees; for example,
     * core-1.9.0.aar gives core-1.9.0. This name keys both the stamp file and the exploded
     * directory.
     */
    static String name(Path aar) { String f = aar.getFileName().toString(); return f.substring(0, f.length() - 4); }

    /**
     * Works incrementally: each AAR gets a stamp file, and an AAR with a stamp is skipped unless
     * its exploded directory is wanted and missing. Stamps live beside classes-out in
     * <classes-out>-aar-stamps, or in exploded-out/.stamps when classes are not extracted; in that
     * case explodedOut must be non-null.
     */
    static void unpack(List<Path> aars, Path classesOut, Path explodedOut) throws IOException {
        Path stampDir = classesOut == null ? explodedOut.resolve(".stamps")
                : classesOut.resolveSibling(classesOut.getFileName() + "-aar-stamps");
        Files.createDirectories(stampDir);
        for (Path aar : aars) {
            Path stamp = stampDir.resolve(name(aar));
            // The stamp alone is not enough when exploding, because the exploded tree can be
            // removed while the stamps remain.
            if (Files.exists(stamp) && (explodedOut == null || Files.isDirectory(explodedOut.resolve(name(aar))))) continue;
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (classesOut != null && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                        // The nested jar is read straight from the outer stream. Wrapping zin in a
                        // FilterInputStream whose close does nothing keeps any close of the inner
                        // reader from closing the archive the loop is still walking. All jars
                        // write into one tree, so a class path that appears twice keeps the last
                        // copy.
                        extractJar(new ZipInputStream(new FilterInputStream(zin) { public void close() {} }), classesOut);
                    } else if (explodedOut != null && (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) {
                        // Each AAR gets its own folder named after the file and keeps the entry's
                        // relative path, for example
                        // exploded-out/core-1.9.0/res/values/values.xml.
                        Path t = explodedOut.resolve(name(aar)).resolve(n);
                        Files.createDirectories(t.getParent());
                        // ZipInputStream reports end of stream at the end of the current entry, so
                        // the copy takes only this entry.
                        Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            // Created even for an AAR without resources, so the skip test finds the directory on
            // the next run.
            if (explodedOut != null) Files.createDirectories(explodedOut.resolve(name(aar)));
            // Written only after the whole archive was read. An exception before this point leaves
            // no stamp, and the AAR is processed again next time.
            Files.writeString(stamp, aar.toString());
        }
    }

    /**
     * Copies each file entry of one jar into out, dropping the jar manifest and any
     * module-info.class. The caller owns the stream and its closing.
     */
    static void extractJar(ZipInputStream jin, Path out) throws IOException {
        for (ZipEntry e; (e = jin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
            // normalize followed by startsWith drops entries whose .. segments would resolve
            // outside out. Such entries are skipped without an error.
            Path t = out.resolve(n).normalize();
            if (!t.startsWith(out)) continue;
            Files.createDirectories(t.getParent());
            Files.copy(jin, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }


    // aapt v1 cannot read some aapt2-era syntax found in recent AARs; rewrite it in the exploded copies:
    //  <id name="x"/>            -> <item type="id" name="x"/>
    //  <macro name="m">v</macro> -> removed, every @macro/m replaced by v (material >= 1.9)
    //  a declare-styleable listing the same <attr> twice -> duplicates dropped (constraintlayout 2.0.x)
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Captures a macro's name and a body without nested tags, plus the trailing whitespace, so
     * removing a match leaves no blank line behind.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
    /**
     * (?s) lets . cross line breaks, and the lazy .*? stops at the first closing tag, so each
     * styleable is matched on its own.
     */
    static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>");
    /**
     * Matches one attr together with the whitespace before it, either self-closed or with a body
     * such as enum values up to its </attr>. Replacing a match with nothing therefore removes the
     * whole line.
     */
    static final Pattern ATTR_LINE = Pattern.compile("(?s)\\s*<attr\\s+name=\"([^\"]+)\"\\s*(?:/>|>.*?</attr>)");

    static void fixres(Path exploded) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> files = new ArrayList<>();
        try (var s = Files.walk(exploded)) {
            // The null test skips files too close to the walk root to have a grandparent.
            s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getParent() != null
                    && p.getParent().getParent().getFileName().toString().equals("res")).forEach(files::add);
        }
        for (Path f : files) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            // Any folder starting with values counts, for example values-night or values-v21.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            String x = Files.readString(f), y = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
            if (!values) y = y.replace("\"@id/", "\"@+id/");   // aapt v1 rejects forward @id/ references
            if (values) {
                // re-declaring a framework attr's format inside a styleable (constraintlayout 2.0.x)
                y = y.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"android:", "<attr name=\"android:")
                     .replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
                // percentage dimens (material 1.11 m3_fab_corner_size): v1 wants an explicit fraction item
                y = y.replaceAll("<dimen\\s+name=\"([^\"]+)\">\\s*([0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            }
            // Macro definitions are stripped before expansion; their values are already in the
            // macros map.
            y = MACRO.matcher(y).replaceAll("");
            // Runs up to five rounds, so a macro whose value names another macro is also resolved.
            // For example, a value of @macro/b where b is ?attr/x needs two rounds. A name with no
            // definition stays in the text, so the loop runs all five rounds and leaves it there.
            for (int i = 0; i < 5 && y.contains("@macro/"); i++) {
                Matcher mm = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(y);
                StringBuilder sb = new StringBuilder();
                while (mm.find()) mm.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mm.group(1), mm.group(0))));
                mm.appendTail(sb); y = sb.toString();
            }
            // Rebuilds the file one styleable at a time. appendReplacement and appendTail copy the
            // text between styleables unchanged.
            Matcher sm = STYLEABLE.matcher(y);
            StringBuilder out = new StringBuilder();
            while (sm.find()) {
                // seen is fresh for each styleable, so within one styleable the first attr of a
                // name wins, while different styleables may still share an attr.
                Set<String> seen = new HashSet<>();
                Matcher am = ATTR_LINE.matcher(sm.group());
                StringBuilder sb = new StringBuilder();
                while (am.find()) am.appendReplacement(sb, Matcher.quoteReplacement(seen.add(am.group(1)) ? am.group() : ""));
                am.appendTail(sb);
                sm.appendReplacement(out, Matcher.quoteReplacement(sb.toString()));
            }
            sm.appendTail(out); y = out.toString();
            // Unchanged files are not written back, which keeps their timestamps.
            if (!y.equals(x)) Files.writeString(f, y);
        }
    }


    // aapt v1 only knows framework-res.apk of API 29. Build a small "android" package (aapt -x) holding every
    // public framework resource of the android-all jar (API 35) that API 29 lacks, with its real id, as
    // placeholders. Passed as the FIRST -I, aapt then resolves e.g. android:lStar / @android:color/system_*.
    static void stub(Path androidAll, String framework, Path out) throws Exception {
        // known collects type/name pairs that the API 29 framework already has, taken from dump
        // lines of the form "spec resource 0x... android:attr/name:".
        Set<String> known = new HashSet<>();
        // stderr is merged into stdout, so the single reader drains all output and the child
        // cannot stall on a full pipe.
        Process d = new ProcessBuilder("aapt", "dump", "resources", framework).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/(\\S+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(d.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) { Matcher m = spec.matcher(l); if (m.find()) known.add(m.group(1) + "/" + m.group(2)); }
        }
        d.waitFor();
        StringBuilder pub = new StringBuilder("<resources>\n"), val = new StringBuilder("<resources>\n");
        int n = 0;
        // The null parent loader makes android.R come only from the android-all jar and not from
        // this tool's classpath. forName with false loads classes without running their
        // initializers.
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "id", "style", "string", "dimen", "color", "drawable", "integer", "bool")) {
                Class<?> c;
                try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
                // Counts fields per type byte, which is bits 16 to 23 of the id. The most frequent
                // byte is taken as the type's id; for example, an id of 0x01020005 has type byte
                // 0x02. Fields with any other byte are skipped.
                Map<Integer, Integer> typeIds = new HashMap<>();   // staged (flagged) resources use another type id
                for (var f : c.getDeclaredFields())
                    if (f.getType() == int.class) typeIds.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                // A class with no int fields leaves the map empty, and Collections.max then throws
                // NoSuchElementException.
                int typeId = Collections.max(typeIds.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (var f : c.getDeclaredFields()) {
                    if (f.getType() != int.class || !java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                    if (((f.getInt(null) >> 16) & 0xff) != typeId) continue;
                    String name = f.getName();
                    // A resource is skipped if API 29 already has it under the field name. For
                    // styles it is also checked under the dotted name, because R fields turn dots
                    // into underscores, so Theme_Material is looked up as Theme.Material.
                    if (known.contains(type + "/" + name)) continue;
                    String resName = type.equals("style") ? name.replace('_', '.') : name;
                    if (known.contains(type + "/" + resName)) continue;
                    // The public line pins each placeholder to its exact android-all id, so
                    // references resolved against the stub carry that id.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, resName, f.getInt(null)));
                    // Each placeholder gets a minimal value of its type: a transparent color or
                    // drawable, 0dp, 0, false, or "x". Types without a case, which here is only
                    // id, fall to the default branch as a plain id item.
                    val.append(switch (type) {
                        case "attr" -> "  <attr name=\"" + resName + "\"/>\n";
                        case "style" -> "  <style name=\"" + resName + "\"/>\n";
                        case "color", "drawable" -> "  <item type=\"" + type + "\" name=\"" + resName + "\">#00000000</item>\n";
                        case "dimen" -> "  <dimen name=\"" + resName + "\">0dp</dimen>\n";
                        case "integer" -> "  <integer name=\"" + resName + "\">0</integer>\n";
                        case "bool" -> "  <bool name=\"" + resName + "\">false</bool>\n";
                        case "string" -> "  <string name=\"" + resName + "\">x</string>\n";
                        default -> "  <item type=\"id\" name=\"" + resName + "\"/>\n";
                    });
                    n++;
                }
            }
        }
        // Sources go into a sibling folder named <out>.src; for example, stub.apk gets
        // stub.apk.src/res/values/.
        Path dir = out.resolveSibling(out.getFileName() + ".src");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), val + "</resources>\n");
        // The manifest declares the package as android. Together with -x this makes aapt build the
        // table under the framework package id instead of 0x7f, matching the pinned ids.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", out.toString()));
        System.out.println("[AarTool] framework stub: " + n + " resources newer than " + framework);
    }

    /**
     * Runs a command sharing this process's console streams and turns a non-zero exit into an
     * exception that names the program.
     */
    static void run(List<String> cmd) throws Exception {
        System.out.println("[AarTool] " + String.join(" ", cmd));
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) throw new RuntimeException(cmd.get(0) + " failed with exit code " + rc);
    }


    /**
     * R_CLASS finds class headers such as "public static final class layout {". R_INT finds int
     * constants in hex or decimal; int[] styleable arrays do not match.
     */
    static final Pattern R_CLASS = Pattern.compile("class\\s+(\\w+)\\s*\\{"), R_INT = Pattern.compile("static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    /**
     * Parses line by line: an int is keyed by the last class header seen other than R itself, as
     * class.field. Decimal values become eight-digit lowercase hex, for example 2131492892 becomes
     * 0x7f0c001c, and hex values are lowercased, so values from different sources compare as
     * strings.
     */
    static Map<String, String> rInts(String src) {   // "layout.activity_main" -> "0x7f0c001c"
        Map<String, String> out = new HashMap<>();
        String cls = "";
        for (String line : src.split("\n")) {
            Matcher c = R_CLASS.matcher(line), i = R_INT.matcher(line);
            if (c.find() && !c.group(1).equals("R")) cls = c.group(1);
            if (i.find()) {
                String v = i.group(2);
                out.put(cls + "." + i.group(1), v.startsWith("0x") ? v.toLowerCase() : String.format("0x%08x", Integer.parseInt(v)));
            }
        }
        return out;
    }

    /**
     * Matches the start tags of value resources, with group 2 holding the attribute text. A
     * trailing / of self-closing tags stays in group 2 and does not bother NAME_ATTR.
     */
    static final Pattern VALUE_RES = Pattern.compile("<(string|color|dimen|style|attr|bool|integer|array|string-array|integer-array|declare-styleable|item)\\b([^>]*)>");
    static final Pattern NAME_ATTR = Pattern.compile("\\bname=\"([^\"]+)\""), TYPE_ATTR = Pattern.compile("\\btype=\"([^\"]+)\"");
    /**
     * Collects ids introduced with @+id/ in any XML file.
     */
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");

    /**
     * Deletes out, copies every file of res into it, and gathers the type/name of each resource
     * the app itself declares. For each resource that R.java also lists, it writes a public line
     * carrying R.java's id. A missing res folder yields empty output files.
     */
    static void pin(Path rJava, Path res, Path out) throws IOException {
        Map<String, String> ids = rInts(Files.readString(rJava));
        // Deleting in reverse sorted order visits children before their folder, so each folder is
        // empty when its own turn comes.
        if (Files.exists(out)) try (var s = Files.walk(out)) { s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
        // present is a TreeSet, so public.xml is sorted and identical between runs. declaredIds
        // holds ids already declared in values files.
        Set<String> present = new TreeSet<>(), declaredIds = new HashSet<>(), layoutIds = new TreeSet<>();
        List<Path> files = new ArrayList<>();
        if (Files.isDirectory(res)) try (var s = Files.walk(res)) { s.filter(Files::isRegularFile).forEach(files::add); }
        for (Path f : files) {
            Path t = out.resolve(res.relativize(f));
            Files.createDirectories(t.getParent());
            Files.copy(f, t);
            // The resource type is the folder name before its first hyphen, for example
            // drawable-hdpi gives drawable and values-night gives values.
            String dir = f.getParent().getFileName().toString(), type = dir.split("-")[0], file = f.getFileName().toString();
            boolean xml = file.endsWith(".xml");
            String text = xml ? Files.readString(f) : "";
            if (type.equals("values")) {
                // Comments are removed first, so commented-out resources are not pinned.
                Matcher m = VALUE_RES.matcher(text.replaceAll("(?s)<!--.*?-->", ""));
                while (m.find()) {
                    Matcher n = NAME_ATTR.matcher(m.group(2));
                    if (!n.find()) continue;
                    String tag = m.group(1), name = n.group(1);
                    if (tag.equals("declare-styleable")) continue;
                    // An attr counts only with a format and a non-android name. Bare references
                    // such as <attr name="x"/> inside styleables are skipped.
                    if (tag.equals("attr") && (name.startsWith("android:") || !m.group(2).contains("format="))) continue;
                    // <item type="id" name="x"/> becomes id/x, while an item without a type
                    // attribute is skipped.
                    if (tag.equals("item")) { Matcher ty = TYPE_ATTR.matcher(m.group(2)); if (!ty.find()) continue; tag = ty.group(1); }
                    // string-array and integer-array both map to R's array class.
                    if (tag.endsWith("-array")) tag = "array";
                    if (tag.equals("id")) declaredIds.add(name);
                    present.add(tag + "/" + name);
                }
            } else {
                // File resources are named by the file name up to its first dot, so
                // layout/main.xml gives layout/main and drawable/icon.9.png gives drawable/icon.
                present.add(type + "/" + file.substring(0, file.indexOf('.') < 0 ? file.length() : file.indexOf('.')));
            }
            // @+id/ references are gathered from every XML file, values files included.
            if (xml) { Matcher m = NEW_ID.matcher(text); while (m.find()) layoutIds.add(m.group(1)); }
        }
        for (String id : layoutIds) present.add("id/" + id);
        StringBuilder pub = new StringBuilder("<resources>\n  <!-- generated by build/AarTool.java pin: ids from the checked-in R.java -->\n"),
                     idx = new StringBuilder("<resources>\n");
        int n = 0;
        for (String r : present) {
            String type = r.substring(0, r.indexOf('/')), name = r.substring(r.indexOf('/') + 1);
            // R.java keys use underscores where names have dots, so style/Theme.App looks up
            // style.Theme_App. Resources missing from R.java stay unpinned and receive new ids
            // from aapt.
            String v = ids.get(type + "." + name.replace('.', '_'));
            if (v == null) continue;
            pub.append("  <public type=\"").append(type).append("\" name=\"").append(name).append("\" id=\"").append(v).append("\"/>\n");
            // Ids that appear only as @+id/ are also declared in pinned_ids.xml. Ids already
            // declared in a values file are left out, so none is defined twice.
            if (type.equals("id") && !declaredIds.contains(name)) idx.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
            n++;
        }
        Files.createDirectories(out.resolve("values"));
        Files.writeString(out.resolve("values/public.xml"), pub + "</resources>\n");
        Files.writeString(out.resolve("values/pinned_ids.xml"), idx + "</resources>\n");
        System.out.println("[AarTool] pinned " + n + " app resources to the ids of " + rJava.getFileName());
    }

    /**
     * Reads package="..." from a manifest, using the first match.
     */
    static final Pattern PKG = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");

    /**
     * Returns a new list and leaves cmd untouched, so the same base command serves both aapt runs.
     */
    static List<String> concat(List<String> cmd, String... more) {
        List<String> out = new ArrayList<>(cmd);
        out.addAll(List.of(more));
        return out;
    }

    /**
     * Merges stderr into stdout, filters the lines here, and checks the exit code only after the
     * output is fully read, so the child cannot block on a full pipe.
     */
    static void aaptRun(List<String> cmd) throws Exception {
        System.out.println("[AarTool] " + String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            // the stub+framework overlay makes aapt log thousands of harmless "ResourceType W" lines
            for (String l; (l = r.readLine()) != null; ) if (!l.contains("ResourceType W")) System.out.println(l);
        }
        int rc = p.waitFor();
        if (rc != 0) throw new RuntimeException("aapt failed with exit code " + rc);
    }

    /**
     * Matches app-package (0x7f) entries in aapt's dump: group 1 is the type and group 2 the entry
     * name.
     */
    static final Pattern SPEC = Pattern.compile("spec resource 0x7f[0-9a-f]{6} [^:]+:(\\w+)/(\\S+):");
    /**
     * Splits a pinned app id into type byte and entry; for example, id="0x7f0c001c" gives type 0c
     * and entry 001c.
     */
    static final Pattern PUB = Pattern.compile("type=\"(\\w+)\" name=\"[^\"]+\" id=\"0x7f([0-9a-f]{2})([0-9a-f]{4})\"");

    // one <public> line per type of the built table that public.xml leaves unpinned, at an entry no pin uses
    static String typePins(Path ap, String pubText, String customPkg) throws Exception {
        // Type ids come first from the drop:<R.java> file when given, then from public.xml, which
        // overrides them. Used entries come from public.xml alone. Types already pinned there keep
        // their type id and are skipped. Every other type of the first-pass table gets one pin at
        // entry 0000, which is free because that type has no pins.
        Map<String, Integer> typeIds = new HashMap<>();
        Map<String, Set<Integer>> usedEntries = new HashMap<>();
        if (customPkg != null && customPkg.startsWith("drop:"))
            rInts(Files.readString(Path.of(customPkg.substring(5)))).forEach((k, v) -> {
                // substring(4, 6) is the type byte of a normalized id, for example 0x7f0c001c
                // gives 0c, which is 12. Styleable keys are skipped because their values are
                // indexes, not ids.
                if (!k.startsWith("styleable.")) typeIds.put(k.substring(0, k.indexOf('.')), Integer.parseInt(v.substring(4, 6), 16));
            });
        Matcher pm = PUB.matcher(pubText);
        while (pm.find()) {
            typeIds.put(pm.group(1), Integer.parseInt(pm.group(2), 16));
            usedEntries.computeIfAbsent(pm.group(1), k -> new HashSet<>()).add(Integer.parseInt(pm.group(3), 16));
        }
        Process p = new ProcessBuilder("aapt", "dump", "resources", ap.toString()).redirectErrorStream(true).start();
        Map<String, String> firstName = new TreeMap<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            // putIfAbsent keeps the first entry name per type in dump order. The TreeMap sorts
            // types alphabetically, which fixes the order in which new type ids are handed out.
            for (String l; (l = r.readLine()) != null; ) { Matcher m = SPEC.matcher(l); if (m.find()) firstName.putIfAbsent(m.group(1), m.group(2)); }
        }
        if (p.waitFor() != 0) throw new RuntimeException("aapt dump failed");
        // New type ids start above the highest known one: with a highest known type of 0x15,
        // unpinned types get 0x16, 0x17 and so on. With no known types they start at 2, which
        // leaves 0x01 untouched.
        int free = Math.max(1, typeIds.values().stream().max(Integer::compare).orElse(1));
        StringBuilder out = new StringBuilder("  <!-- type ids for aapt v1, see AarTool.aapt -->\n");
        for (var e : firstName.entrySet()) {
            String type = e.getKey();
            if (usedEntries.containsKey(type)) continue;
            int id = typeIds.containsKey(type) ? typeIds.get(type) : ++free;
            out.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>\n", type, e.getValue(), id));
        }
        return out.toString();
    }

    /**
     * Builds one aapt package command from the framework -I entries, the app res followed by each
     * library res, and --extra-packages for the library packages. When public.xml pins attr
     * outside type 0x01, a first pass is built only to list the types, and public.xml in appRes is
     * rewritten in place. The drop modes then remove the app's own R.java.
     */
    static void aapt(List<Path> aars, Path exploded, String manifest, String appRes, String framework,
                     Path rOut, Path apOut, String customPkg) throws Exception {
        // --auto-add-overlay lets the later -S folders add resources the app lacks instead of
        // failing on them.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--min-sdk-version", "24", "-M", manifest));
        // -I entries keep their argument order, so a stub listed first is consulted before
        // framework-res.apk.
        for (String fw : framework.split(File.pathSeparator)) { cmd.add("-I"); cmd.add(fw); }
        cmd.add("-S"); cmd.add(appRes);
        LinkedHashSet<String> pkgs = new LinkedHashSet<>();
        for (Path aar : aars) {
            Path d = exploded.resolve(name(aar));
            // Library res folders follow the order of the aar list, after the app's own res.
            if (Files.isDirectory(d.resolve("res"))) { cmd.add("-S"); cmd.add(d.resolve("res").toString()); }
            Path m = d.resolve("AndroidManifest.xml");
            // Only libraries that have a res folder and a manifest package contribute to
            // --extra-packages. The LinkedHashSet drops repeated packages and keeps their first
            // position.
            if (Files.exists(m) && Files.isDirectory(d.resolve("res"))) {
                Matcher mm = PKG.matcher(Files.readString(m));
                if (mm.find()) pkgs.add(mm.group(1));
            }
        }
        if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
        // drop and drop:<path> are modes rather than package names, so they never reach
        // --custom-package.
        if (customPkg != null && !customPkg.isEmpty() && !customPkg.startsWith("drop")) { cmd.add("--custom-package"); cmd.add(customPkg); }
        Files.createDirectories(rOut);
        Files.createDirectories(apOut.getParent());
        // public.xml is read from the app res folder, normally pin's output, and may be rewritten
        // there below.
        Path pub = Path.of(appRes, "values", "public.xml");
        String pubText = Files.exists(pub) ? Files.readString(pub) : "";
        // The negative lookahead matches any attr pin whose type byte is not 01, for example
        // id="0x7f040001".
        if (Pattern.compile("type=\"attr\"[^>]*id=\"0x7f(?!01)").matcher(pubText).find()) {
            // aapt v1 stops with "First type is not attr!" when any type other than attr gets type id 0x01, which is
            // what happens when attr is pinned elsewhere (R.java's 0x7f04...). Leaving 0x01 empty is accepted: a first
            // pass without the attr pins lists every type; each then gets its type id through one pinned resource
            // (R.java's type id, else a free one above R.java's), so no type is left to fall into 0x01.
            Files.writeString(pub, pubText.replaceAll("  <public type=\"attr\"[^\n]*\n", ""));
            // The type-listing table is written next to the real .ap_ as aapt-types.ap_.
            Path types = apOut.resolveSibling("aapt-types.ap_");
            aaptRun(concat(cmd, "-F", types.toString()));
            // Restores the original text, including the attr pins, and inserts the type pins just
            // before the closing tag.
            Files.writeString(pub, pubText.replace("</resources>", typePins(types, pubText, customPkg) + "</resources>"));
        }
        // Only the final run writes R.java sources under rOut, via -J.
        aaptRun(concat(cmd, "-J", rOut.toString(), "-F", apOut.toString()));
        if (customPkg != null && customPkg.startsWith("drop")) {
            // keep the library R classes, delete the app's own; with "drop:<checked-in R.java>" first check that
            // every int the checked-in R declares has the value aapt assigned (i.e. public.xml pins it)
            Matcher mm = PKG.matcher(Files.readString(Path.of(manifest)));
            if (!mm.find()) throw new IllegalStateException("no package in " + manifest);
            // aapt places each R.java under its package path, for example com.example.app gives
            // com/example/app/R.java.
            Path gen = rOut.resolve(mm.group(1).replace('.', '/')).resolve("R.java");
            if (customPkg.startsWith("drop:")) {
                Map<String, String> want = rInts(Files.readString(Path.of(customPkg.substring(5)))), got = rInts(Files.readString(gen));
                List<String> bad = new ArrayList<>();
                // only the resources the project writes: each must keep the id that the checked-in R.java gives it
                Set<String> pinned = new HashSet<>();
                // Only the text before the type-pin comment is read, so the placeholder pins from
                // typePins do not count as project resources. Dots in names become underscores to
                // match R keys.
                if (Files.exists(pub)) { Matcher pm = Pattern.compile("type=\"(\\w+)\" name=\"([^\"]+)\"").matcher(Files.readString(pub).split("  <!-- type ids for aapt v1")[0]); while (pm.find()) pinned.add(pm.group(1) + "." + pm.group(2).replace('.', '_')); }
                // A checked-in value is compared only for pinned resources and styleable entries,
                // and only if aapt produced the same key. Hex case is ignored.
                want.forEach((k, v) -> { if ((pinned.contains(k) || k.startsWith("styleable.")) && got.containsKey(k) && !v.equalsIgnoreCase(got.get(k))) bad.add(k + " = " + v + " but aapt gave " + got.get(k)); });
                if (!bad.isEmpty()) throw new IllegalStateException("checked-in R.java disagrees with aapt:\n  " + String.join("\n  ", bad));
                System.out.println("[AarTool] checked-in R.java matches aapt for " + want.keySet().stream().filter(k -> pinned.contains(k) || k.startsWith("styleable.")).filter(got::containsKey).count() + " of its " + want.size() + " ids");
            }
            // In both drop modes the app's generated R.java is removed, leaving only the library R
            // classes in rOut.
            Files.delete(gen);
        }
    }
}
