/* Stand-in for Minecraft's MutableText: a string with its formats and the texts appended to it. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String text;
    private final List<class_124> formats = new ArrayList<>();
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String text) {
        this.text = text;
    }

    /**
     * Formats only pile up; Minecraft's later color replaces the earlier.
     */
    public class_5250 method_27692(class_124 format) {
        formats.add(format);
        return this;
    }

    public class_5250 method_27695(class_124... formats) {
        this.formats.addAll(List.of(formats));
        return this;
    }

    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    /** As a screen would show it, with each part's formats in brackets before it. */
    @Override
    public String toString() {
        StringBuilder shown = new StringBuilder(formats.isEmpty() ? "" : formats.toString()).append(text);
        siblings.forEach(shown::append);
        return shown.toString();
    }
}
