package app.reader;

import classindex.DeclarationContext;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.objectweb.asm.ClassReader;

/**
 * Reads the declarations of every class in a jar, such as android.jar, for the class index.
 */
public final class IndexReader {
    public static List readNodes(File jar) throws IOException {
        ArrayList nodes = new ArrayList();
        try (ZipFile zip = new ZipFile(jar)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory() || !entry.getName().endsWith(".class")) {
                    continue;
                }
                DeclarationContext context = new DeclarationContext();
                try (InputStream input = zip.getInputStream(entry)) {
                    new ClassReader(input).accept(context, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                } catch (RuntimeException e) {
                    // A signature the type model can't hold (such as a type variable bound) skips that class.
                    continue;
                }
                nodes.addAll(context.declarations);
            }
        }
        return nodes;
    }
}
