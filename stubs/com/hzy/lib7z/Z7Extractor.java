// Stand-in for lib7z (com.hzy.lib7z): extracts 7z archives whose entries are stored (made with 7z a -m0=Copy -mhc=off); any other is reported through onError.
package com.hzy.lib7z;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public final class Z7Extractor {
    public static final int RESULT_OK = 0;
    public static final int RESULT_ERROR = 1;

    private Z7Extractor() {
    }

    public static int extractFile(String filePath, String outPath, IExtractCallback callback) {
        try (InputStream in = new FileInputStream(filePath)) {
            return extract(in, outPath, callback);
        } catch (IOException e) {
            callback.onError(RESULT_ERROR, e.getMessage());
            return RESULT_ERROR;
        }
    }

    public static int extractAsset(AssetManager assetManager, String fileName, String outPath, IExtractCallback callback) {
        try (InputStream in = assetManager.open(fileName)) {
            return extract(in, outPath, callback);
        } catch (IOException e) {
            callback.onError(RESULT_ERROR, e.getMessage());
            return RESULT_ERROR;
        }
    }

    private static int extract(InputStream in, String outPath, IExtractCallback callback) {
        callback.onStart();
        try {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                all.write(buffer, 0, n);
            }
            new Archive(all.toByteArray()).extractTo(new File(outPath), callback);
            callback.onSucceed();
            return RESULT_OK;
        } catch (IOException | RuntimeException e) {
            callback.onError(RESULT_ERROR, String.valueOf(e.getMessage()));
            return RESULT_ERROR;
        }
    }

    /** The parts of a 7z archive's header that stored entries need (7-Zip's 7zFormat.txt) */
    private static final class Archive {
        private final byte[] data;
        private final ByteBuffer b;
        private long packPos;
        private long[] packSizes = new long[0];
        private long[] unpackSizes = new long[0];
        private boolean[] folderCrcs = new boolean[0];
        private int[] streamsPerFolder = new int[0];
        private final List<Long> streamSizes = new ArrayList<>();
        private String[] names = new String[0];
        private boolean[] emptyStreams = new boolean[0];
        private boolean[] emptyFiles;

        Archive(byte[] data) throws IOException {
            this.data = data;
            b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            if (data.length < 32 || b.getInt(0) != 0xAFBC7A37 || b.getShort(4) != 0x1C27) {
                throw new IOException("not a 7z archive");
            }
            b.position((int) (32 + b.getLong(12)));
            if (b.get() != 0x01) {
                throw new IOException("the archive's header is compressed (make it with -mhc=off)");
            }
            for (int id = (int) number(); id != 0; id = (int) number()) {
                if (id == 0x02) {
                    for (long type = number(); type != 0; type = number()) {
                        skip(number());
                    }
                } else if (id == 0x04) {
                    readStreamsInfo();
                } else if (id == 0x05) {
                    readFilesInfo();
                } else {
                    throw new IOException("unsupported header part " + id);
                }
            }
        }

        private void readStreamsInfo() throws IOException {
            int id = (int) number();
            if (id == 0x06) {
                packPos = number();
                packSizes = new long[(int) number()];
                for (id = (int) number(); id != 0; id = (int) number()) {
                    if (id == 0x09) {
                        for (int i = 0; i < packSizes.length; i++) {
                            packSizes[i] = number();
                        }
                    } else {
                        digests(packSizes.length);
                    }
                }
                id = (int) number();
            }
            if (id == 0x07) {
                number();
                int folders = (int) number();
                b.get();
                unpackSizes = new long[folders];
                folderCrcs = new boolean[folders];
                for (int f = 0; f < folders; f++) {
                    readFolder();
                }
                number();
                for (int f = 0; f < folders; f++) {
                    unpackSizes[f] = number();
                }
                for (id = (int) number(); id != 0; id = (int) number()) {
                    folderCrcs = digests(folders);
                }
                id = (int) number();
            }
            streamsPerFolder = new int[unpackSizes.length];
            java.util.Arrays.fill(streamsPerFolder, 1);
            if (id == 0x08) {
                id = (int) number();
                if (id == 0x0D) {
                    for (int f = 0; f < streamsPerFolder.length; f++) {
                        streamsPerFolder[f] = (int) number();
                    }
                    id = (int) number();
                }
                for (int f = 0; f < streamsPerFolder.length; f++) {
                    long sum = 0;
                    for (int s = 1; s < streamsPerFolder[f]; s++) {
                        long size = number();
                        streamSizes.add(size);
                        sum += size;
                    }
                    if (streamsPerFolder[f] > 0) {
                        streamSizes.add(unpackSizes[f] - sum);
                    }
                }
                if (id == 0x09) {
                    id = (int) number();
                }
                for (; id != 0; id = (int) number()) {
                    int unknownCrcs = 0;
                    for (int f = 0; f < streamsPerFolder.length; f++) {
                        unknownCrcs += streamsPerFolder[f] == 1 && folderCrcs[f] ? 0 : streamsPerFolder[f];
                    }
                    digests(unknownCrcs);
                }
                id = (int) number();
            } else {
                for (long size : unpackSizes) {
                    streamSizes.add(size);
                }
            }
            if (id != 0) {
                throw new IOException("unsupported streams info " + id);
            }
        }

        /** Reads one folder's coders; only a single Copy coder is supported */
        private void readFolder() throws IOException {
            int coders = (int) number();
            for (int c = 0; c < coders; c++) {
                int flags = b.get() & 0xFF;
                byte[] coderId = new byte[flags & 0x0F];
                b.get(coderId);
                if (coders != 1 || coderId.length != 1 || coderId[0] != 0) {
                    throw new IOException("entries are compressed (make the archive with -m0=Copy)");
                }
                if ((flags & 0x20) != 0) {
                    skip(number());
                }
            }
        }

        private void readFilesInfo() {
            int count = (int) number();
            names = new String[count];
            emptyStreams = new boolean[count];
            for (long type = number(); type != 0; type = number()) {
                long size = number();
                long end = b.position() + size;
                if (type == 0x0E) {
                    emptyStreams = bits(count);
                } else if (type == 0x0F) {
                    int empty = 0;
                    for (boolean e : emptyStreams) {
                        empty += e ? 1 : 0;
                    }
                    emptyFiles = bits(empty);
                } else if (type == 0x11) {
                    b.get();
                    for (int i = 0; i < count; i++) {
                        StringBuilder name = new StringBuilder();
                        for (char ch = b.getChar(); ch != 0; ch = b.getChar()) {
                            name.append(ch);
                        }
                        names[i] = name.toString().replace('\\', '/');
                    }
                }
                b.position((int) end);
            }
        }

        void extractTo(File outDir, IExtractCallback callback) throws IOException {
            callback.onGetFileNum(names.length);
            long offset = 32 + packPos;
            int stream = 0;
            int emptyIndex = 0;
            List<long[]> streams = new ArrayList<>();
            for (int f = 0; f < streamsPerFolder.length; f++) {
                long start = offset;
                for (int s = 0; s < streamsPerFolder[f]; s++, stream++) {
                    streams.add(new long[]{start, streamSizes.get(stream)});
                    start += streamSizes.get(stream);
                }
                offset += packSizes[f];
            }
            stream = 0;
            for (int i = 0; i < names.length; i++) {
                File file = new File(outDir, names[i]);
                if (emptyStreams[i]) {
                    boolean isFile = emptyFiles != null && emptyFiles[emptyIndex++];
                    if (!isFile) {
                        file.mkdirs();
                        continue;
                    }
                }
                long[] range = emptyStreams[i] ? new long[]{0, 0} : streams.get(stream++);
                callback.onProgress(names[i], range[1]);
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(data, (int) range[0], (int) range[1]);
                }
            }
        }

        private long number() {
            int first = b.get() & 0xFF;
            long value = 0;
            for (int i = 0, mask = 0x80; i < 8; i++, mask >>>= 1) {
                if ((first & mask) == 0) {
                    return value | (long) (first & (mask - 1)) << (8 * i);
                }
                value |= (long) (b.get() & 0xFF) << (8 * i);
            }
            return value;
        }

        private boolean[] bits(int count) {
            boolean[] result = new boolean[count];
            for (int i = 0, mask = 0, current = 0; i < count; i++, mask >>>= 1) {
                if (mask == 0) {
                    mask = 0x80;
                    current = b.get() & 0xFF;
                }
                result[i] = (current & mask) != 0;
            }
            return result;
        }

        /** Skips a digests record of count entries; returns which are defined */
        private boolean[] digests(int count) {
            boolean[] defined = new boolean[count];
            if (b.get() != 0) {
                java.util.Arrays.fill(defined, true);
            } else {
                defined = bits(count);
            }
            for (boolean d : defined) {
                skip(d ? 4 : 0);
            }
            return defined;
        }

        private void skip(long n) {
            b.position((int) (b.position() + n));
        }
    }
}
