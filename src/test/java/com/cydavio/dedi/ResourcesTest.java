/*
 * Checks that the generated BuildConfig and R classes agree with the manifest and resource files,
 * reading those files as plain text rather than parsing XML.
 */
package com.cydavio.dedi;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class ResourcesTest {
    @Test
    public void manifestCarriesBuildConfig() throws Exception {
        // Relative paths resolve against the working directory, so these tests must run from the
        // module root.
        String manifest = Files.readString(Path.of("src/main/AndroidManifest.xml"));
        assertTrue(manifest.contains("package=\"" + BuildConfig.APPLICATION_ID + "\""));
        assertTrue(manifest.contains("android:versionCode=\"" + BuildConfig.VERSION_CODE + "\""));
        assertTrue(manifest.contains("android:versionName=\"" + BuildConfig.VERSION_NAME + "\""));
    }

    @Test
    public void everyFieldOfRNamesAResource() throws Exception {
        // Dots become underscores so that a resource named with dots matches its R field name.
        String values = Files.readString(Path.of("src/main/res/values/values.xml")).replace('.', '_');
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                String name = field.getName();
                // Mipmap fields need a PNG of the same name, while every other field needs a
                // matching name attribute in values.xml.
                assertTrue(name, type == R.mipmap.class
                        ? new File("src/main/res/mipmap/" + name + ".png").exists()
                        : values.contains("name=\"" + name + "\""));
            }
        }
    }
}
