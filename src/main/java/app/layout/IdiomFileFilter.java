package app.layout;

import java.io.File;
import java.io.FilenameFilter;

public final class IdiomFileFilter implements FilenameFilter {
    public final int filterMode;

    public IdiomFileFilter(int filterMode) {
        this.filterMode = filterMode;
    }


    @Override
    public boolean accept(File dir, String name) {
        // mode 0 matches idiom files by base name, any other mode matches the cdu_ prefix
        switch (this.filterMode) {
            case 0:
                // Any path before the last slash is dropped. With no slash, lastIndexOf gives -1
                // and the whole name is tested.
                return name.substring(name.lastIndexOf("/") + 1).startsWith("idiom");
            default:
                return name.startsWith("cdu_");
        }
    }
}
