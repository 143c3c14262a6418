/*
 * Finds the ZIP end-of-central-directory record by scanning backwards from the end of the file,
 * then reads the size and offset of the central directory from it.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

public final class ZipDirectoryReader {

    public static final class EndOfCentralDirectory {
        public long centralDirectoryOffset;
        public long centralDirectorySize;
    }

    public static EndOfCentralDirectory readEndOfCentralDirectory(RandomAccessFile file) throws IOException, ZipException {
        // The record is at least 22 bytes, so the last place it can start is 22 bytes before the
        // end.
        long searchOffset = file.length() - 22;
        if (searchOffset < 0) {
            throw new ZipException("File too short to be a zip file: " + file.length());
        }

        // The ZIP signature is stored little-endian while readInt reads big-endian, so the
        // constant is byte-reversed before comparing.
        final int endSig = Integer.reverseBytes(0x06054b50);
        // A trailing ZIP comment can be up to 65535 bytes, so the search reaches back 65536 bytes
        // at most, but not past the start of the file.
        long stopOffset = searchOffset - 65536;
        if (stopOffset < 0) {
            stopOffset = 0;
        }

        while (true) {
            file.seek(searchOffset);
            if (file.readInt() == endSig) {
                break;
            }
            if (--searchOffset < stopOffset) {
                throw new ZipException("End Of Central Directory signature not found");
            }
        }

        // The signature has already been read; pull out the information we need.
        file.skipBytes(2); // diskNumber
        file.skipBytes(2); // diskWithCentralDir
        file.skipBytes(2); // numEntries
        file.skipBytes(2); // totalNumEntries
        EndOfCentralDirectory eocd = new EndOfCentralDirectory();
        // Fields are little-endian 32-bit unsigned values; the mask keeps a value such as
        // 0xFFFFFFFF from turning negative.
        eocd.centralDirectorySize = Integer.reverseBytes(file.readInt()) & 0xFFFFFFFFL;
        eocd.centralDirectoryOffset = Integer.reverseBytes(file.readInt()) & 0xFFFFFFFFL;
        return eocd;
    }
}
