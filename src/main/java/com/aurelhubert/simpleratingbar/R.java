package com.aurelhubert.simpleratingbar;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int defaultDrawable = 2130969005;
        public static final int defaultTintColor = 2130969011;
        public static final int drawableHeight = 2130969036;
        public static final int drawablePadding = 2130969038;
        public static final int drawableWidth = 2130969045;
        public static final int enable = 2130969062;
        public static final int maxRating = 2130969461;
        public static final int rating = 2130969632;
        public static final int selectedDrawable = 2130969665;
        public static final int selectedTintColor = 2130969666;

        private attr() {
        }
    }

    public static final class color {
        public static final int grey = 2131099803;
        public static final int yellow = 2131100435;

        private color() {
        }
    }

    public static final class drawable {
        public static final int star = 2131232969;
        public static final int star_empty = 2131232972;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886134;

        private string() {
        }
    }

    public static final class styleable {
        public static final int SimpleRatingBar_defaultDrawable = 0;
        public static final int SimpleRatingBar_defaultTintColor = 1;
        public static final int SimpleRatingBar_drawableHeight = 2;
        public static final int SimpleRatingBar_drawablePadding = 3;
        public static final int SimpleRatingBar_drawableWidth = 4;
        public static final int SimpleRatingBar_enable = 5;
        public static final int SimpleRatingBar_maxRating = 6;
        public static final int SimpleRatingBar_rating = 7;
        public static final int SimpleRatingBar_selectedDrawable = 8;
        public static final int SimpleRatingBar_selectedTintColor = 9;
        public static final int[] SimpleRatingBar = {R.attr.defaultDrawable, R.attr.defaultTintColor, R.attr.drawableHeight, R.attr.drawablePadding, R.attr.drawableWidth, R.attr.enable, R.attr.maxRating, R.attr.rating, R.attr.selectedDrawable, R.attr.selectedTintColor};

        private styleable() {
        }
    }
}
