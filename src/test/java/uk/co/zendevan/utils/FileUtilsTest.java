/*
 * Tests that FileUtils writes text that reads back unchanged, throws on a missing file, and
 * deletes single files and whole directory trees. Each test works inside its own TemporaryFolder.
 */
package uk.co.zendevan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {

    /**
     * JUnit gives each test a fresh empty folder and deletes it afterwards, so tests never see
     * each other's files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void createFileWritesTextThatGetFileContentsReadsBackExactly() throws IOException {
        File file = new File(folder.getRoot(), "t.txt");
        // Mixed CRLF and LF endings with no final newline check that the contents come back
        // exactly as written, with no line-ending changes.
        FileUtils.createFile(file.getPath(), "one\r\ntwo\nthree");
        assertEquals("one\r\ntwo\nthree", FileUtils.getFileContents(file));
    }

    @Test(expected = FileNotFoundException.class)
    public void getFileContentsOfMissingFileThrows() throws IOException {
        // The test passes only if this call throws FileNotFoundException.
        FileUtils.getFileContents(new File(folder.getRoot(), "missing.txt"));
    }

    @Test
    public void deleteFileRemovesTheFile() throws IOException {
        File file = folder.newFile("t.txt");
        FileUtils.deleteFile(file.getPath());
        assertFalse(file.exists());
    }

    @Test
    public void deleteDirRemovesTheDirectoryAndAllItHolds() throws IOException {
        File dir = new File(folder.getRoot(), "w");
        FileUtils.createDir(dir.getPath());
        assertTrue(dir.isDirectory());
        FileUtils.createFile(dir.getPath() + "/t.txt", "x");
        FileUtils.createDir(dir.getPath() + "/sub");
        FileUtils.createFile(dir.getPath() + "/sub/u.txt", "y");
        // The keep folder sits outside w, so deleting w should leave it alone.
        File kept = new File(folder.newFolder("keep"), "k.txt");
        FileUtils.createFile(kept.getPath(), "z");
        // A link inside w points at the keep folder outside it.
        Files.createSymbolicLink(new File(dir, "link").toPath(), kept.getParentFile().toPath());
        FileUtils.deleteDir(dir.getPath());
        assertFalse(dir.exists());
        // k.txt must survive, which shows deleteDir removed the link without following it into
        // keep.
        assertTrue(kept.exists());
    }

}
