/* Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout), which Maven Central doesn't serve here:
   the tab content types a TabAdapter hands out; only the title is shown. */
package q.rorbin.verticaltablayout.widget;

/** Content of one tab. */
public interface ITabView {

    /** Tab text with its selected and normal colours. */
    class TabTitle {
        private final String content;
        private final int colorSelected;
        private final int colorNormal;

        private TabTitle(Builder builder) {
            content = builder.content;
            colorSelected = builder.colorSelected;
            colorNormal = builder.colorNormal;
        }

        public String getContent() {
            return content;
        }

        public int getColorSelected() {
            return colorSelected;
        }

        public int getColorNormal() {
            return colorNormal;
        }

        /**
         * Sets only the text and its two colours. The library's TabTitle.Builder also has
         * setTextSize for the title size.
         */
        public static class Builder {
            private String content = "";
            private int colorSelected = 0xFFFF4081;
            private int colorNormal = 0xFF757575;

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                this.colorSelected = colorSelected;
                this.colorNormal = colorNormal;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }

    /** Tab badge; the app shows none. */
    class TabBadge {
    }

    /** Tab icon; the app shows none. */
    class TabIcon {
    }
}
