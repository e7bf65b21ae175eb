/*
 * Static helpers that create, read and delete files and directories by path through java.io;
 * deleteDir walks directory contents recursively before removing each directory.
 */
package uk.co.zendevan.utils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class FileUtils {

    public static void deleteDir(String dirName) {
        File dir = new File(dirName);
        // Symbolic links are not listed, so the link itself is deleted rather than its target's
        // files; a non-directory also gives null and goes straight to delete.
        File[] files = Files.isSymbolicLink(dir.toPath()) ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDir(file.getPath());
            }
        }
        // Runs after the children are removed, because File.delete fails on a non-empty directory.
        dir.delete();
    }

    public static void createFile(String fileName, String contents) throws IOException {
        OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(new File(fileName)));
        // The bytes use the platform default charset.
        outputStream.write(contents.getBytes());
        outputStream.close();
    }

    public static void createDir(String directoryName) {
        File dir = new File(directoryName);
        dir.mkdir();
    }

    public static void deleteFile(String fileName) {
        File file = new File(fileName);
        file.delete();
    }

    public static String getFileContents(File file) throws IOException {
        StringBuffer buffer = new StringBuffer();
        BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
        try {
            int c;
            // read yields one char as 0 to 65535, or -1 at end of stream.
            while ((c = bufferedReader.read()) != -1) {
                buffer.append((char) c);
            }
        } finally {
            bufferedReader.close();
        }
        return buffer.toString();
    }

}
