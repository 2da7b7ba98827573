/*
 * Resolves fonts by name into Typeface objects and deletes downloaded font files. fontFileNames
 * maps a font name to the base name of its .otf file in the app's files directory. loadTypeface
 * tries that file first, then a bundled asset under fonts/ when the name is in assetFontNames, and
 * otherwise returns null. deleteCachedFonts removes the file of each name in cachedFontNames, so
 * these static maps and lists must be filled before either call.
 */
package de.valvidex.core.store;

import android.content.Context;
import android.graphics.Typeface;

import de.valvidex.core.IDnowOrchestrator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FontCache {

    public static HashMap<String, String> fontFileNames = new HashMap<>();
    public static List<String> cachedFontNames = new ArrayList<>();
    public static List<String> assetFontNames = new ArrayList<>();

    public static Typeface loadTypeface(Context context, String fontName) {

        // A name missing from fontFileNames yields the path /null.otf.
        String pathName = "/" + fontFileNames.get(fontName) + ".otf";

        try {
            File fontFile = new File(IDnowOrchestrator.getContext().getFilesDir(), pathName);
            if(fontFile.exists()) {
                return Typeface.createFromFile(fontFile);
            }
            if(assetFontNames.contains(fontName)) {
                return Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName + ".otf");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void deleteCachedFonts() {
        try {
            for (String fontName : cachedFontNames) {
                String pathName = "/" + fontFileNames.get(fontName) + ".otf";
                File fontFile = new File(IDnowOrchestrator.getContext().getFilesDir(), pathName);
                if(fontFile.exists()) {
                    fontFile.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
