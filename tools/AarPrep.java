// Build helper, run by Maven (exec-maven-plugin) as a JDK single-file program: java tools/AarPrep.java ...
// 1. unzips classes.jar (+ libs/*.jar) of every AAR into this module's target/classes (a plain class-path entry
//    for the app module, so javac, kotlinc, kapt and surefire all see them);
// 2. extracts each AAR's res/ and makes it digestible for aapt 1 (Debian, Android 10, framework-res of API 29):
//    drops -vNN dirs with NN>29 and android: attrs/resources framework-res.apk lacks (styleable entries such as
//    android:lStar become app attrs android_lStar so R.styleable.*_android_lStar still exists); rewrites aapt2-only
//    syntax: <id>, <macro>/@macro/, format= on android: attrs, % in <dimen>, @id/ used before its @+id/;
// 3. runs aapt package (app res first, then library res as overlays) -> resources.ap_ + R.java of the app;
// 4. makes the app R's nested classes non-final and writes, for every library package, an R whose nested
//    classes extend the app's (JVM field resolution finds inherited static fields), compiles them into target/classes;
// 5. writes com/android/tools/test_config.properties for Robolectric's binary-resources mode.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

public class AarPrep {
  static final int MAX_API = 29;
  static Set<String> fw = new HashSet<>(); // "attr/name", "color/name", ...
  static int removed = 0;
  static Map<String, String> macros = new HashMap<>();
  static Set<String> idRefs = new TreeSet<>();
  static final Pattern MACRO = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern IDREF = Pattern.compile("^@id/([A-Za-z0-9_.]+)$");
  static String expand(String v) {
    for (int i = 0; i < 5 && v != null && v.contains("@macro/"); i++) {
      Matcher m = MACRO.matcher(v);
      StringBuffer sb = new StringBuffer();
      while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
      m.appendTail(sb);
      v = sb.toString();
    }
    return v;
  }

  public static void main(String[] a) throws Exception {
    Map<String, String> o = new HashMap<>();
    for (String s : a) { int i = s.indexOf('='); o.put(s.substring(0, i), s.substring(i + 1)); }
    Path aarList = Paths.get(o.get("aarList")), target = Paths.get(o.get("target"));
    Path classes = Paths.get(o.get("classes"));
    Path manifest = Paths.get(o.get("manifest")), appRes = Paths.get(o.get("res"));
    String aapt = o.getOrDefault("aapt", "aapt"), fwApk = o.get("frameworkRes"), appPkg = o.get("package");
    Path work = target.resolve("aar-prep");
    long t0 = System.currentTimeMillis();

    List<Path> aars = new ArrayList<>();
    for (String s : Files.readString(aarList).trim().split(File.pathSeparator))
      if (!s.isBlank()) aars.add(Paths.get(s.trim()));
    if (o.containsKey("extraAars")) // AARs fetched alone (their POMs cannot be read as dependencies)
      for (String s : o.get("extraAars").split(File.pathSeparator)) aars.add(Paths.get(s));

    // framework resource names
    Process p = new ProcessBuilder(aapt, "dump", "resources", fwApk).redirectErrorStream(true).start();
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String l; (l = r.readLine()) != null;) { Matcher m = spec.matcher(l); if (m.find()) fw.add(m.group(1) + "/" + m.group(2)); }
    }
    if (p.waitFor() != 0 || fw.isEmpty()) throw new RuntimeException("aapt dump resources failed: is aapt installed?");

    deleteTree(work);
    Files.createDirectories(work);
    List<Path> resDirs = new ArrayList<>();
    Set<String> libPkgs = new TreeSet<>();
    Path assets = work.resolve("assets");
    Files.createDirectories(assets);
    int idx = 0, nClasses = 0;
    List<Path> xmlFiles = new ArrayList<>();
    for (Path aar : aars) {
      idx++;
      Path dir = work.resolve(String.format("%03d-", idx) + aar.getFileName().toString().replaceAll("\\.aar$", ""));
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements();) {
          ZipEntry e = en.nextElement();
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) { nClasses += unzipClasses(in, classes); }
          } else if (n.startsWith("res/")) {
            String[] parts = n.split("/");
            if (parts.length != 3 || tooNew(parts[1])) continue;
            Path out = dir.resolve(n);
            Files.createDirectories(out.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
            if (n.endsWith(".xml")) xmlFiles.add(out);
          } else if (n.startsWith("assets/")) {
            Path out = assets.resolve(n.substring(7));
            Files.createDirectories(out.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
          } else if (n.equals("AndroidManifest.xml")) {
            String m = new String(z.getInputStream(e).readAllBytes(), "UTF-8");
            Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
            if (mm.find()) {
              String pkg = mm.group(1);
              if (z.getEntry("R.txt") != null && z.getEntry("R.txt").getSize() > 0 || z.stream().anyMatch(x -> x.getName().startsWith("res/")))
                if (!pkg.equals(appPkg)) libPkgs.add(pkg);
            }
          }
        }
      }
      if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
    }
    // aapt2-only <macro> definitions: collect, then inline every @macro/ reference
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    for (Path f : xmlFiles) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Document d = dbf.newDocumentBuilder().parse(f.toFile());
      NodeList ms = d.getElementsByTagName("macro");
      for (int i = 0; i < ms.getLength(); i++) {
        Element m = (Element) ms.item(i);
        macros.put(m.getAttribute("name"), m.getTextContent().trim());
      }
    }
    for (Path f : xmlFiles) filterXml(f, f.getParent().getFileName().toString().startsWith("values"));
    // aapt 1 needs every @id/x to be declared before use; declare them all up front
    Path extra = work.resolve("zz-extra/res/values");
    Files.createDirectories(extra);
    StringBuilder ids = new StringBuilder("<resources>\n");
    for (String id : idRefs) ids.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    Files.writeString(extra.resolve("ids.xml"), ids.append("</resources>\n"));
    resDirs.add(extra.getParent());
    System.out.println("[aar-prep] " + aars.size() + " AARs, " + nClasses + " classes unzipped, " + resDirs.size()
        + " res dirs, " + removed + " aapt2-only/API>" + MAX_API + " items rewritten or dropped");

    // aapt package
    Path gen = work.resolve("r-src");
    Files.createDirectories(gen);
    Path apk = target.resolve("resources.ap_");
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", fwApk, "-J", gen.toString(), "-F", apk.toString()));
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    Path appAssets = manifest.getParent().resolve("assets");
    if (Files.isDirectory(appAssets)) // the app's own assets join the libraries' (libphonenumber's metadata, ...)
      try (Stream<Path> w = Files.walk(appAssets)) {
        for (Path f : (Iterable<Path>) w.filter(Files::isRegularFile)::iterator) {
          Path to = assets.resolve(appAssets.relativize(f).toString());
          Files.createDirectories(to.getParent());
          Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    cmd.add("-A"); cmd.add(assets.toString());
    p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes());
    if (p.waitFor() != 0) { System.out.println(out); throw new RuntimeException("aapt package failed"); }

    // R classes
    Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
    String rsrc = Files.readString(appR).replaceAll("public static final class (\\w+)", "public static class $1");
    Files.writeString(appR, rsrc);
    List<String> types = new ArrayList<>();
    Matcher tm = Pattern.compile("public static class (\\w+)").matcher(rsrc);
    while (tm.find()) types.add(tm.group(1));
    List<File> srcs = new ArrayList<>(List.of(appR.toFile()));
    for (String pkg : libPkgs) {
      StringBuilder sb = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
      for (String t : types) sb.append("  public static class ").append(t).append(" extends ").append(appPkg).append(".R.").append(t).append(" {}\n");
      sb.append("}\n");
      Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb);
      srcs.add(f.toFile());
    }
    JavaCompiler jc = ToolProvider.getSystemJavaCompiler();
    try (StandardJavaFileManager fm = jc.getStandardFileManager(null, null, null)) {
      Files.createDirectories(classes);
      boolean ok = jc.getTask(null, fm, null, List.of("-d", classes.toString(), "-source", "8", "-target", "8", "-nowarn", "-Xlint:-options"), null,
          fm.getJavaFileObjectsFromFiles(srcs)).call();
      if (!ok) throw new RuntimeException("compiling R failed");
    }

    // Robolectric config
    Path cfg = classes.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    props.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    props.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
    props.setProperty("android_custom_package", appPkg);
    try (OutputStream os = Files.newOutputStream(cfg)) { props.store(os, "written by tools/AarPrep.java"); }
    System.out.println("[aar-prep] R for " + appPkg + " + " + libPkgs.size() + " library packages; " + apk + "; "
        + (System.currentTimeMillis() - t0) + " ms");
  }

  static boolean tooNew(String qualDir) {
    for (String q : qualDir.split("-")) if (q.matches("v\\d+") && Integer.parseInt(q.substring(1)) > MAX_API) return true;
    return false;
  }

  static int unzipClasses(InputStream in, Path dest) throws IOException {
    int n = 0;
    ZipInputStream z = new ZipInputStream(in);
    for (ZipEntry e; (e = z.getNextEntry()) != null;) {
      String name = e.getName();
      if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
          || name.startsWith("META-INF/versions/")) continue;
      Path out = dest.resolve(name);
      Files.createDirectories(out.getParent());
      Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
      if (name.endsWith(".class")) n++;
    }
    return n;
  }

  static final Pattern REF = Pattern.compile("[@?]\\+?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");
  static boolean unknownRef(String v) {
    if (v == null) return false;
    Matcher m = REF.matcher(v);
    while (m.find()) {
      String type = m.group(1) == null ? "attr" : m.group(1);
      if (type.equals("id") && v.contains("@+")) continue;
      if (!fw.contains(type + "/" + m.group(2))) return true;
    }
    return false;
  }
  static boolean unknownAttr(String name) {
    return name != null && name.startsWith("android:") && !fw.contains("attr/" + name.substring(8));
  }

  static void filterXml(Path f, boolean values) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(false);
    Document d = dbf.newDocumentBuilder().parse(f.toFile());
    int before = removed;
    expandAll(d.getDocumentElement(), values);
    filter(d.getDocumentElement(), values);
    if (removed == before) return;
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.transform(new DOMSource(d), new StreamResult(f.toFile()));
  }

  static void expandAll(Node n, boolean values) {
    if (n instanceof Text) {
      String v = n.getNodeValue();
      if (v.contains("@macro/")) { n.setNodeValue(expand(v)); removed++; }
      return;
    }
    if (n instanceof Element) {
      NamedNodeMap at = n.getAttributes();
      for (int i = 0; i < at.getLength(); i++) {
        Attr x = (Attr) at.item(i);
        String v = x.getValue();
        if (v.contains("@macro/")) { x.setValue(expand(v)); removed++; }
        Matcher m = IDREF.matcher(x.getValue().trim());
        if (!values && m.matches()) idRefs.add(m.group(1));
      }
      if (values && ((Element) n).getTagName().equals("declare-styleable")) {
        Set<String> seen = new HashSet<>();
        NodeList ch = n.getChildNodes();
        List<Node> dup = new ArrayList<>();
        for (int i = 0; i < ch.getLength(); i++)
          if (ch.item(i) instanceof Element && !seen.add(((Element) ch.item(i)).getAttribute("name"))) dup.add(ch.item(i));
        for (Node x : dup) { n.removeChild(x); removed++; }
      }
    }
    NodeList ch = n.getChildNodes();
    for (int i = 0; i < ch.getLength(); i++) expandAll(ch.item(i), values);
  }

  static void filter(Element e, boolean values) {
    NodeList ch = e.getChildNodes();
    List<Element> kids = new ArrayList<>();
    for (int i = 0; i < ch.getLength(); i++) if (ch.item(i) instanceof Element) kids.add((Element) ch.item(i));
    for (Element k : kids) {
      if (values && k.getTagName().equals("id") && e.getTagName().equals("resources")) {
        // <id name="x"/> is aapt2-only syntax; aapt 1 wants <item type="id" name="x"/>
        Element item = k.getOwnerDocument().createElement("item");
        item.setAttribute("type", "id");
        item.setAttribute("name", k.getAttribute("name"));
        e.replaceChild(item, k); removed++; continue;
      }
      if (values && k.getTagName().equals("macro")) { e.removeChild(k); removed++; continue; }
      if (values && k.getTagName().equals("attr") && k.getAttribute("name").startsWith("android:") && k.hasAttribute("format")) {
        k.removeAttribute("format"); removed++;   // aapt 1 reads that as a redefinition of the framework attr
      }
      if (values && k.getTagName().equals("dimen") && k.getTextContent().trim().endsWith("%")) {
        Element item = k.getOwnerDocument().createElement("item");   // aapt 1: "Fraction types not allowed" in <dimen>
        item.setAttribute("type", "dimen");
        item.setAttribute("format", "fraction");
        item.setAttribute("name", k.getAttribute("name"));
        item.setTextContent(k.getTextContent().trim());
        e.replaceChild(item, k); removed++; continue;
      }
      if (values && k.getTagName().equals("attr") && e.getTagName().equals("declare-styleable") && unknownAttr(k.getAttribute("name"))) {
        // keep the R.styleable.Foo_android_bar index field that library code reads (e.g. ColorStateListItem_android_lStar):
        // declare a same-named app attribute instead (android_bar), which nothing sets
        k.setAttribute("name", "android_" + k.getAttribute("name").substring(8));
        k.setAttribute("format", "reference|string|integer|boolean|color|float|dimension|fraction");
        while (k.hasChildNodes()) k.removeChild(k.getFirstChild());
        removed++; continue;
      }
      if (values && (k.getTagName().equals("attr") || k.getTagName().equals("item"))
          && (unknownAttr(k.getAttribute("name")) || unknownRef(k.getTextContent()))) {
        e.removeChild(k); removed++; continue;
      }
      if (values && !k.getTagName().equals("style") && !k.getTagName().equals("declare-styleable")
          && !k.getTagName().equals("attr") && !k.getTagName().equals("item") && unknownRef(k.getTextContent())) {
        e.removeChild(k); removed++; continue;
      }
      if (!values) {
        NamedNodeMap at = k.getAttributes();
        List<String> drop = new ArrayList<>();
        for (int i = 0; i < at.getLength(); i++) {
          Attr x = (Attr) at.item(i);
          if (unknownAttr(x.getName()) || unknownRef(x.getValue())) drop.add(x.getName());
        }
        for (String n : drop) { k.removeAttribute(n); removed++; }
      }
      filter(k, values);
    }
    if (!values && e.getParentNode() instanceof Document) {
      NamedNodeMap at = e.getAttributes();
      List<String> drop = new ArrayList<>();
      for (int i = 0; i < at.getLength(); i++) {
        Attr x = (Attr) at.item(i);
        if (unknownAttr(x.getName()) || unknownRef(x.getValue())) drop.add(x.getName());
      }
      for (String n : drop) { e.removeAttribute(n); removed++; }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
  }
}
