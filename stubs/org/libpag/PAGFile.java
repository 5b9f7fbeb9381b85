// Stand-in for libpag's PAGFile: names a .pag animation (from assets, a path or bytes); nothing is decoded.
package org.libpag;

import android.content.res.AssetManager;

public class PAGFile {
    private final String path;

    private PAGFile(String path) {
        this.path = path;
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        return new PAGFile("assets://" + fileName);
    }

    public static PAGFile Load(String path) {
        return new PAGFile(path);
    }

    public static PAGFile Load(byte[] bytes) {
        return new PAGFile(null);
    }

    public String path() {
        return path;
    }
}
