// Build step run by Maven (exec-maven-plugin, generate-sources): puts the AARs' classes on the class
// path, compiles the resources with Debian's aapt into a resource package for Robolectric, and writes
// the R classes. Arguments: basedir, runtime AARs, test AARs (path lists), android-all jar.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Static fields hold the paths that main fills in from its first argument, so attrStubs and the
 * other helpers may only run after main has set them; a run is skipped when the saved stamp still
 * matches, otherwise it cleans up the previous output, copies classes, builds resources, and
 * writes the library R classes and the test config, in that order.
 */
public class PrepareAndroid {
    static Path base, target, classes, testClasses, work;
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] a) throws Exception {
        base = Paths.get(a[0]).toAbsolutePath();
        target = base.resolve("target");
        classes = target.resolve("classes");
        testClasses = target.resolve("test-classes");
        work = target.resolve("android");
        // split keeps only the .aar entries of a path list, so a jar or directory on the Maven
        // class path is dropped here.
        List<String> runtime = split(a[1]);
        List<String> test = new ArrayList<>(split(a[2]));
        // An AAR on both lists is treated as runtime only, so its classes land once, in
        // target/classes.
        test.removeAll(runtime);
        // The stamp joins both AAR lists, the newest time plus file count of res and assets, and
        // the modification times of the manifest and this tool, so editing any of them forces a
        // rebuild.
        String stamp = runtime + "|" + test + "|" + newest(base.resolve("src/main/res")) + "|"
                + newest(base.resolve("src/main/assets")) + "|" + base.resolve("src/main/AndroidManifest.xml").toFile().lastModified()
                + "|" + base.resolve("tools/PrepareAndroid.java").toFile().lastModified();
        Path stampFile = work.resolve("stamp");
        // The stamp alone is not enough, because a clean of target/classes keeps target/android;
        // the check for one copied androidx class catches that case.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(classes.resolve("androidx/appcompat/app/AppCompatActivity.class"))) {
            System.out.println("PrepareAndroid: up to date");
            return;
        }
        Path copied = work.resolve("copied.txt");
        // copied.txt lists every file the last run put into the class directories, so classes from
        // an AAR that has since been removed do not linger.
        if (Files.exists(copied)) for (String f : Files.readAllLines(copied)) Files.deleteIfExists(Paths.get(f));
        deleteTree(work.resolve("res"));
        deleteTree(base.resolve("target/generated-sources/r"));
        Files.createDirectories(work);
        List<String> written = new ArrayList<>();
        // support-library AARs first, so androidx classes of the same name win
        List<String> ordered = new ArrayList<>(runtime);
        // The sort is stable, so AARs keep their order within each group; copyClasses replaces
        // existing files, which is why later androidx copies overwrite support classes with the
        // same path.
        ordered.sort(Comparator.comparing(p -> isSupport(p) ? 0 : 1));
        for (String aar : ordered) copyClasses(aar, classes, written);
        for (String aar : test) copyClasses(aar, testClasses, written);
        Files.write(copied, written);

        // resources: rewritten copies of each AAR's res for aapt1
        List<String> resDirs = new ArrayList<>();
        // Two AARs that declare the same package have their R.txt texts joined with a newline.
        Map<String, String> rtxt = new LinkedHashMap<>(); // package -> R.txt content
        int n = 0;
        for (String aar : runtime) {
            // Support AARs give classes only; their resources are never passed to aapt.
            if (isSupport(aar)) continue;
            try (ZipFile z = new ZipFile(aar)) {
                String pkg = null;
                ZipEntry m = z.getEntry("AndroidManifest.xml");
                if (m != null) {
                    Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(read(z, m));
                    if (pm.find()) pkg = pm.group(1);
                }
                ZipEntry r = z.getEntry("R.txt");
                if (pkg != null && r != null) rtxt.merge(pkg, read(z, r), (x, y) -> x + "\n" + y);
                // The counter grows even when extractRes writes nothing, so the directory numbers
                // can have gaps; only directories that got files become -S arguments.
                Path out = work.resolve("res/" + (n++));
                if (extractRes(z, out)) resDirs.add(out.toString());
            }
        }
        Path stubApk = attrStubs(a[3]);
        Path gen = base.resolve("target/generated-sources/r");
        Files.createDirectories(gen);
        // aapt writes R.java for the manifest package and the extra package into gen, the compiled
        // resources into resources.ap_, and an R.txt with every assigned id into work, which the
        // next block reads.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK, "-I", stubApk.toString(),
                "-J", gen.toString(), "-F", work.resolve("resources.ap_").toString(),
                "--output-text-symbols", work.toString(), "--extra-packages", "com.robot.base",
                "-S", base.resolve("src/main/res").toString()));
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        run(cmd);

        // R classes of the libraries, from their R.txt with the ids aapt gave, compiled here once
        Map<String, String> symbols = new HashMap<>();
        // Each R.txt line reads type, kind, name, value; the limit of four keeps a styleable array
        // such as "int[] styleable Foo { 0x7f010001, 0x7f010002 }" whole in the fourth part.
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) symbols.put(p[1] + " " + p[2], p[3]);
        }
        Path libR = work.resolve("libR");
        deleteTree(libR);
        List<String> sources = new ArrayList<>();
        for (Map.Entry<String, String> e : rtxt.entrySet()) {
            String pkg = e.getKey();
            // aapt already generated R.java for these two packages into gen, so compiling them
            // again here would duplicate those classes.
            if (pkg.equals("com.dormetro.onLineSignApp") || pkg.equals("com.robot.base")) continue;
            Map<String, Map<String, String>> types = new TreeMap<>();
            for (String line : e.getValue().split("\n")) {
                String[] p = line.trim().split(" ", 4);
                if (p.length < 4) continue;
                // A symbol aapt did not emit gets 0, or an empty array initializer for int[]; for
                // "int string title 0x7f0b0003" the key is "string title" and the field becomes
                // "int title = " plus aapt's value.
                String v = symbols.getOrDefault(p[1] + " " + p[2], p[0].equals("int[]") ? "{ }" : "0");
                // TreeMaps give sorted, stable output, and a name repeated across merged R.txt
                // texts collapses into one field.
                types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], p[0] + " " + p[2] + " = " + v);
            }
            StringBuilder sb = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
            for (Map.Entry<String, Map<String, String>> t : types.entrySet()) {
                sb.append("public static final class ").append(t.getKey()).append(" {\n");
                for (String f : t.getValue().values()) sb.append("public static final ").append(f).append(";\n");
                sb.append("}\n");
            }
            Path f = libR.resolve(pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.append("}\n"));
            sources.add(f.toString());
        }
        List<String> javac = new ArrayList<>(List.of("-nowarn", "-d", classes.toString()));
        javac.addAll(sources);
        // The library R classes are compiled straight into target/classes, so Maven's compile step
        // does not see their sources.
        if (javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0)
            throw new IllegalStateException("javac of library R classes failed");
        try (var s = Files.walk(libR)) {
            // Every file whose name starts with R in each generated package's class directory is
            // recorded, so the next run deletes R.class and its nested type classes.
            for (Path p : (Iterable<Path>) s::iterator) if (p.toString().endsWith(".java")) {
                Path c = classes.resolve(libR.relativize(p).toString().replace(".java", ""));
                try (var cs = Files.list(c.getParent())) {
                    for (Path k : (Iterable<Path>) cs::iterator) if (k.getFileName().toString().startsWith("R")) written.add(k.toString());
                }
            }
        }
        // The list is written a second time so that it also holds the compiled R classes.
        Files.write(copied, written);

        // Robolectric's config, on the test class path
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Robolectric reads these three keys to find the manifest, the aapt resource package and
        // the package used for R.
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + work.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.dormetro.onLineSignApp\n");
        Files.writeString(stampFile, stamp);
    }

    /**
     * Matching is by path within the local repository, so an AAR stored under another layout
     * counts as non-support.
     */
    static boolean isSupport(String aar) {
        return aar.contains("/com/android/support/") || aar.contains("/android/arch/");
    }

    static void copyClasses(String aar, Path into, List<String> written) throws IOException {
        try (ZipFile z = new ZipFile(aar)) {
            for (ZipEntry e : Collections.list(z.entries())) {
                // classes.jar and any jar under libs/ are read as nested zips and unpacked entry
                // by entry.
                if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            // META-INF and module-info.class are skipped so signatures or module
                            // descriptors from many AARs do not collide in one directory.
                            if (c.isDirectory() || c.getName().startsWith("META-INF") || c.getName().endsWith("module-info.class")) continue;
                            Path out = into.resolve(c.getName());
                            Files.createDirectories(out.getParent());
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                            written.add(out.toString());
                        }
                    }
                }
            }
        }
    }

    /**
     * Captures the API level of a trailing version qualifier, such as 21 in drawable-v21.
     */
    static final Pattern QUALIFIED_V = Pattern.compile("-v(\\d+)$");

    static boolean extractRes(ZipFile z, Path out) throws IOException {
        // Macros from all values files are gathered first, so a reference in any file can be
        // replaced, whatever the entry order.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (ZipEntry e : Collections.list(z.entries()))
            if (e.getName().startsWith("res/values") && e.getName().endsWith(".xml")) {
                Matcher m = macro.matcher(read(z, e));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        boolean any = false;
        for (ZipEntry e : Collections.list(z.entries())) {
            String name = e.getName();
            if (!name.startsWith("res/") || e.isDirectory()) continue;
            String folder = name.split("/")[1];
            Matcher v = QUALIFIED_V.matcher(folder);
            // Folders above level 29 are dropped, for example values-v31, while values-v21 is
            // kept.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
            Path f = out.resolve(name.substring(4));
            Files.createDirectories(f.getParent());
            if (!name.endsWith(".xml")) {
                try (InputStream in = z.getInputStream(e)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
                any = true;
                continue;
            }
            String s = read(z, e);
            if (folder.startsWith("values")) {
                // Both the self-closing and the empty-element forms of an id declaration are
                // rewritten to the item form.
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Macro definitions are removed from the values text after being gathered above.
                s = macro.matcher(s).replaceAll("");
                // The format is stripped from android: attr declarations, whether it comes before
                // or after the name.
                s = s.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                // A dimen whose value ends in % becomes a plain item of type dimen.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
            } else {
                // In layouts and other non-values XML, a reference to an id becomes a declaring
                // one, so ids used but not declared in these files are still created.
                s = s.replace("\"@id/", "\"@+id/");
            }
            // Substitution covers a macro as element text (followed by "<") and as a whole quoted
            // attribute value.
            for (Map.Entry<String, String> m : macros.entrySet()) s = s.replace("@macro/" + m.getKey() + "<", m.getValue() + "<")
                    .replace("\"@macro/" + m.getKey() + "\"", "\"" + m.getValue() + "\"");
            Files.writeString(f, s);
            any = true;
        }
        // Returns true if at least one file was written.
        return any;
    }

    // A package of the public attributes that android-all has and framework-res 29 lacks, at their real ids.
    static Path attrStubs(String androidAll) throws Exception {
        // Builds a small package named android with only the attr stubs, passed as a second -I to
        // the main aapt run.
        Path dir = work.resolve("attrstub");
        Path apk = dir.resolve("attrs.apk");
        Set<String> known = new HashSet<>();
        // Stderr is merged and the whole output is read before waitFor, so a full pipe cannot
        // stall the child process.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Matcher m = Pattern.compile(" android:attr/([A-Za-z0-9_]+):").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) known.add(m.group(1));
        p.waitFor();
        StringBuilder attrs = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        // The null parent keeps the loader from resolving android.R$attr through this tool's own
        // class path.
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{new File(androidAll).toURI().toURL()}, null)) {
            for (java.lang.reflect.Field f : cl.loadClass("android.R$attr").getFields()) {
                // Attrs already in framework-res are skipped, as are ids whose second byte is not
                // 1; for 0x01010531, shifting by 16 gives 0x0101, and masking leaves 1, so it is
                // kept.
                if (known.contains(f.getName()) || ((f.getInt(null) >> 16) & 0xff) != 1) continue;
                // Each stub accepts the broad format union, so a library value of any of these
                // kinds compiles against it.
                attrs.append("<attr name=\"").append(f.getName()).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
                pub.append("<public type=\"attr\" name=\"").append(f.getName()).append("\" id=\"0x")
                        .append(Integer.toHexString(f.getInt(null))).append("\"/>\n");
            }
        }
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/attrs.xml"), attrs.append("</resources>\n"));
        Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // The message names only the first two words of the command, such as "failed: aapt
        // package"; aapt's own output went to the inherited console.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    static String read(ZipFile z, ZipEntry e) throws IOException {
        try (InputStream in = z.getInputStream(e)) { return new String(in.readAllBytes(), "UTF-8"); }
    }

    static List<String> split(String s) {
        List<String> l = new ArrayList<>();
        for (String x : s.split(File.pathSeparator)) if (!x.isBlank() && x.endsWith(".aar")) l.add(x);
        return l;
    }

    /**
     * Adding the file count to the newest time makes a deleted file change the result even when no
     * time rises; a missing directory gives 0.
     */
    static long newest(Path dir) throws IOException {
        if (!Files.exists(dir)) return 0;
        try (var s = Files.walk(dir)) { return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0) + Files.walk(dir).count(); }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        // Reverse order lists children before their parents, so each directory is empty when its
        // turn comes.
        try (var s = Files.walk(d)) { s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
    }
}
