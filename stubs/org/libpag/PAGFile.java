// Stand-in for libpag's PAGFile: names a .pag animation in the assets; nothing is decoded.
package org.libpag;

import android.content.res.AssetManager;

public class PAGFile {
    private PAGFile() {
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        return new PAGFile();
    }
}
