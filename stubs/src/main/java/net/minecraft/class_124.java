/* Stand-in for Minecraft's Formatting: the colours and the bold style used here. */
package net.minecraft;

public enum class_124 {
    field_1064("dark_purple"), field_1078("blue"), field_1061("red"), field_1060("green"), field_1054("yellow"),
    field_1065("gold"), field_1080("gray"), field_1076("light_purple"), field_1067("bold");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
