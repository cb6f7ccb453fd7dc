// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout): the parts of a tab (title, icon,
// badge) as an adapter describes them.
package q.rorbin.verticaltablayout.widget;

import android.graphics.Color;

public interface ITabView {

    class TabTitle {
        private final int mColorSelected;
        private final int mColorNormal;
        private final int mTitleTextSize;
        private final String mContent;

        private TabTitle(Builder builder) {
            mColorSelected = builder.mColorSelected;
            mColorNormal = builder.mColorNormal;
            mTitleTextSize = builder.mTitleTextSize;
            mContent = builder.mContent;
        }

        public int getColorSelected() {
            return mColorSelected;
        }

        public int getColorNormal() {
            return mColorNormal;
        }

        public int getTitleTextSize() {
            return mTitleTextSize;
        }

        public String getContent() {
            return mContent;
        }

        public static class Builder {
            private int mColorSelected = 0xFFFF4081;
            private int mColorNormal = 0xFF757575;
            private int mTitleTextSize = 16;
            private String mContent = "";

            public Builder setTextColor(int colorSelected, int colorNormal) {
                mColorSelected = colorSelected;
                mColorNormal = colorNormal;
                return this;
            }

            public Builder setTextSize(int sizeSp) {
                mTitleTextSize = sizeSp;
                return this;
            }

            public Builder setContent(String content) {
                mContent = content;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }

    class TabIcon {
        private final int mSelectedIcon;
        private final int mNormalIcon;

        /**
         * The library builds icons through a TabIcon.Builder with more options. This stub has only
         * this constructor, taking the selected and normal resource ids.
         */
        public TabIcon(int selectedIcon, int normalIcon) {
            mSelectedIcon = selectedIcon;
            mNormalIcon = normalIcon;
        }

        public int getSelectedIcon() {
            return mSelectedIcon;
        }

        public int getNormalIcon() {
            return mNormalIcon;
        }
    }

    class TabBadge {
        private final int mBadgeNumber;
        private final int mBackgroundColor;

        /**
         * The library builds badges through a TabBadge.Builder. Here only the number and colour
         * are kept.
         */
        public TabBadge(int badgeNumber) {
            this(badgeNumber, Color.RED);
        }

        public TabBadge(int badgeNumber, int backgroundColor) {
            mBadgeNumber = badgeNumber;
            mBackgroundColor = backgroundColor;
        }

        public int getBadgeNumber() {
            return mBadgeNumber;
        }

        public int getBackgroundColor() {
            return mBackgroundColor;
        }
    }
}
