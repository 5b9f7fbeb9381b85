/*
 * Shows text cut to a set number of lines with "..." plus an expand/collapse row (icon, text or
 * both), and toggles to the full text when the layout is clicked. setContent stores the text, then
 * waits until a width is known, from onMeasure or a one-shot global layout listener, before
 * calling measureEllipsizeText. That step lays the text out with a StaticLayout and builds the
 * collapsed string so the last visible line leaves room for the row. It can also append a newline
 * to the full text, then reapplies expand() or collapse() according to mIsExpand.
 * mOriginContentStr, mEllipsizeStr, mIsExpand and mMeasuredWidth are shared by all these steps.
 */
package com.brirarel.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.brirarel.lib.R;

/**
 * 复写onClick需要先调用super.onClick(v)，否者不会有展开收起效果
 */
public class ExpandLayout extends RelativeLayout implements View.OnClickListener {

    private static final String TAG = "ExpandLayout";
    /**
     * Values of the expandStyle attribute: 0 shows icon and text, 1 only the icon, 2 only the
     * text; any other value is treated like 0.
     */
    private static final int STYLE_DEFAULT = 0;
    private static final int STYLE_ICON = 1;
    private static final int STYLE_TEXT = 2;
    private TextView mTvContent;
    /**
     * Number of lines shown when collapsed; initAttributeSet raises values below 1 to 1, because
     * handleEllipsizeString reads line index mMaxLines - 1.
     */
    private int mMaxLines = 2;
    private boolean mIsExpand = false;
    private LinearLayout mLayoutExpandMore;
    private ImageView mIconExpand;
    private TextView mTvExpand;
    private TextView mTvExpandHelper;
    /**
     * Full text as given to setContent; handleLastLine may append "\n", and expand() shows this
     * string.
     */
    private String mOriginContentStr;
    /**
     * Collapsed text: the whole text when it fits, otherwise a trimmed prefix plus "...". Only
     * handleMeasureEllipsizeText sets it.
     */
    private CharSequence mEllipsizeStr;
    private int mExpandIconResId;
    private int mCollapseIconResId;
    private int mExpandStyle = STYLE_DEFAULT;
    private int mExpandIconWidth = 15;
    private int mSpaceMargin = 20;
    private String mExpandMoreStr;
    private String mCollapseLessStr;
    private int mContentTextSize;
    private int mContentTextColor;
    private int mExpandTextSize;
    private int mExpandTextColor;
    private String contentText;
    /**
     * Stays 0 until the first positive measured width; after that onMeasure stops recomputing and
     * setContent measures at once with this width.
     */
    private int mMeasuredWidth;
    /**
     * Both spacing values go to the TextViews and to the StaticLayout, so the computed line breaks
     * match the drawn ones.
     */
    private float mLineSpacingExtra = 0;
    private float mLineSpacingMultiplier = 1;
    private OnExpandStateChangeListener mOnExpandStateChangeListener;
    private View mRootView;
    private Context mContext;

    public ExpandLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        // Attributes are read first because initView applies them to the inflated views.
        initAttributeSet(context, attrs);
        initView();
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLayout(Context context) {
        this(context, null);
    }

    private void initAttributeSet(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandLayout);
        mMaxLines = a.getInt(R.styleable.ExpandLayout_maxLines, 2);
        mExpandIconResId = a.getResourceId(R.styleable.ExpandLayout_expandIconResId, 0);
        mCollapseIconResId = a.getResourceId(R.styleable.ExpandLayout_collapseIconResId, 0);
        mExpandMoreStr = a.getString(R.styleable.ExpandLayout_expandMoreText);
        mCollapseLessStr = a.getString(R.styleable.ExpandLayout_collapseLessText);
        mContentTextSize = a.getDimensionPixelSize(R.styleable.ExpandLayout_contentTextSize, sp2px(14));
        mContentTextColor = a.getColor(R.styleable.ExpandLayout_contentTextColor, 0);
        mExpandTextSize = a.getDimensionPixelSize(R.styleable.ExpandLayout_expandTextSize, sp2px(14));
        mExpandTextColor = a.getColor(R.styleable.ExpandLayout_expandTextColor, 0);
        mExpandStyle = a.getInt(R.styleable.ExpandLayout_expandStyle, 0);
        mExpandIconWidth = a.getDimensionPixelSize(R.styleable.ExpandLayout_expandIconWidth, dp2px(15));
        mSpaceMargin = a.getDimensionPixelSize(R.styleable.ExpandLayout_spaceMargin, dp2px(20));
        // getDimensionPixelSize returns whole pixels, stored here as a float for setLineSpacing
        // and StaticLayout.
        mLineSpacingExtra = a.getDimensionPixelSize(R.styleable.ExpandLayout_lineSpacingExtra, 0);
        mLineSpacingMultiplier = a.getFloat(R.styleable.ExpandLayout_lineSpacingMultiplier, 1.0f);
        contentText = a.getString(R.styleable.ExpandLayout_android_text);
        a.recycle();
        if (mMaxLines < 1) {
            mMaxLines = 1;
        }
    }

    private void initView() {
        // With this layout as root the inflated views are attached here and the call returns this
        // layout, so mRootView is this view.
        mRootView = inflate(mContext, R.layout.layout_expand, this);
        mTvContent = findViewById(R.id.expand_content_tv);
        mLayoutExpandMore = findViewById(R.id.expand_ll);
        mIconExpand = findViewById(R.id.expand_iv);
        mTvExpand = findViewById(R.id.expand_tv);
        mTvExpandHelper = findViewById(R.id.expand_helper_tv);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentTextSize);
        mTvExpand.setText(mExpandMoreStr);
        mTvExpandHelper.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentTextSize);
        mTvExpand.setTextSize(TypedValue.COMPLEX_UNIT_PX, mExpandTextSize);
        mTvContent.setText(contentText);
        mTvContent.setLineSpacing(mLineSpacingExtra, mLineSpacingMultiplier);
        mTvExpandHelper.setLineSpacing(mLineSpacingExtra, mLineSpacingMultiplier);
        mTvExpand.setLineSpacing(mLineSpacingExtra, mLineSpacingMultiplier);

        // Each of these setters ignores 0, so an attribute left unset (default 0) keeps the icon
        // and colors from the inflated layout.
        setExpandMoreIcon(mExpandIconResId);
        setContentTextColor(mContentTextColor);
        setExpandTextColor(mExpandTextColor);
        switch (mExpandStyle) {
            case STYLE_ICON:
                mIconExpand.setVisibility(VISIBLE);
                mTvExpand.setVisibility(GONE);
                break;
            case STYLE_TEXT:
                mIconExpand.setVisibility(GONE);
                mTvExpand.setVisibility(VISIBLE);
                break;
            default:
                mIconExpand.setVisibility(VISIBLE);
                mTvExpand.setVisibility(VISIBLE);
                break;
        }
    }

    private int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public int sp2px(float sp) {
        return SizeUtils.sp2px(sp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.d(TAG, "onMeasure,measureWidth = " + getMeasuredWidth());
        // Runs only on the first positive width; if setContent has not run yet,
        // measureEllipsizeText returns early and the text is handled on a later setContent.
        if (mMeasuredWidth <= 0 && getMeasuredWidth() > 0) {
            mMeasuredWidth = getMeasuredWidth();
            measureEllipsizeText(mMeasuredWidth);
        }
    }

    public void setContent(String text) {
        setContent(text, null);
    }

    /**
     * Empty text is ignored and the previous content stays. The one-argument overload passes null,
     * which clears any earlier listener. The text is shown capped at mMaxLines until measurement
     * replaces it. mIsExpand is not reset, so overflowing new content reopens in the current
     * state.
     */
    public void setContent(String text, OnExpandStateChangeListener l) {
        if (TextUtils.isEmpty(text) || mRootView == null) {
            return;
        }
        mOriginContentStr = text;
        mOnExpandStateChangeListener = l;
        mTvContent.setMaxLines(mMaxLines);
        mTvContent.setText(mOriginContentStr);
        if (mMeasuredWidth <= 0) {
            Log.d(TAG, "宽度尚未获取到，第一次加载");
            // The listener removes itself on its first call, so each setContent made before a
            // width is known measures once through it.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 获取到宽度后移除监听
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mMeasuredWidth = getMeasuredWidth();
                    Log.d(TAG, "onGlobalLayout,控件宽度 = " + mMeasuredWidth);
                    measureEllipsizeText(mMeasuredWidth);
                }
            });
        } else {
            Log.d(TAG, "宽度已获取到，非第一次加载");
            measureEllipsizeText(mMeasuredWidth);
        }
    }

    private void measureEllipsizeText(int width) {
        if (TextUtils.isEmpty(mOriginContentStr)) {
            return;
        }
        handleMeasureEllipsizeText(width);
    }

    // 得到最大行数的显示的省略号内容
    private void handleMeasureEllipsizeText(int width) {
        final TextPaint paint = mTvContent.getPaint();
        // Uses the content TextView's paint and the same spacing, with includepad false, over the
        // whole layout width.
        StaticLayout layout = new StaticLayout(mOriginContentStr, paint, width,
                Layout.Alignment.ALIGN_NORMAL, mLineSpacingMultiplier, mLineSpacingExtra, false);
        //如果行数不超过最大行数，直接显示原字符串
        if (layout.getLineCount() <= mMaxLines) {
            mEllipsizeStr = mOriginContentStr;
            mLayoutExpandMore.setVisibility(GONE);
            mTvContent.setMaxLines(Integer.MAX_VALUE);
            mTvContent.setText(mOriginContentStr);
            return;
        }
        // Clicks anywhere on the layout go to onClick, which toggles the state.
        mRootView.setOnClickListener(this);
        mLayoutExpandMore.setVisibility(VISIBLE);
        // On failure the whole text is kept, so collapse() never shows a stale or null string.
        try {
            handleEllipsizeString(layout, width);
        } catch (Exception ex) {
            ex.printStackTrace();
            mEllipsizeStr = mOriginContentStr;
        }
        handleLastLine(layout, width);
        // Reapplies the current state so the views show the freshly computed strings.
        if (mIsExpand) {
            expand();
        } else {
            collapse();
        }
    }

    /**
     * 根据控件宽度和预留字符宽度，计算出最后一行挤压后的正确位置，并求其子串，拼接为新的字符串返回
     */
    private void handleEllipsizeString(StaticLayout layout, int width) {
        if (layout == null) {
            return;
        }
        final TextPaint paint = mTvContent.getPaint();
        // Offsets of the last visible collapsed line; the clamps below keep substring inside the
        // string.
        int startPos = layout.getLineStart(mMaxLines - 1);
        int endPos = layout.getLineEnd(mMaxLines - 1);
        Log.d(TAG, "startPos = " + startPos);
        Log.d(TAG, "endPos = " + endPos);
        if (startPos < 0) {
            startPos = 0;
        }
        if (endPos > mOriginContentStr.length()) {
            endPos = mOriginContentStr.length();
        }
        if (startPos > endPos) {
            startPos = endPos;
        }
        String lineContent = mOriginContentStr.substring(startPos, endPos);
        float textWidth = paint.measureText(lineContent);
        final String ellipsize = "...";
        Log.d(TAG, "第" + mMaxLines + "行 = " + lineContent);
        Log.d(TAG, "第" + mMaxLines + "行 文本长度 = " + textWidth);
        // 省略号的宽度
        float ellipsizeWidth = paint.measureText(ellipsize);
        // 加上间距
        float neededWidth = mSpaceMargin + ellipsizeWidth + getExpandLayoutReservedWidth();
        Log.d(TAG, "需要预留的长度 = " + neededWidth + " endPos:" + endPos);
        int correctEndPos = endPos;
        // Characters are dropped in proportion to the overflow, assuming even character widths.
        // Example: the line holds offsets 40 to 80 (40 chars) and measures 600px, needed 150,
        // width 660; overflow = 90, ratio = 0.15, result = 6, so the cut is at 74.
        if (neededWidth + textWidth > width) {
            // 超出部分=预留长度+文本长度-控件宽度
            float overflowWidth = neededWidth + textWidth - width;
            if (textWidth != 0) {
                // 得到文本位数比例
                float ratio = 1.0f * overflowWidth / textWidth;
                int result = (int) (ratio * (endPos - startPos));
                // A box narrower than the reserved width keeps none of the last line, never less.
                correctEndPos = Math.max(endPos - result, startPos);
            }
        }
        Log.d(TAG, "correctEndPos = " + correctEndPos);
        // One trailing newline is removed before "..." so the dots stay on the cut line; if endPos
        // is 0 or less the whole text is used.
        mEllipsizeStr = removeEndLineBreak(mOriginContentStr.substring(0,
                endPos <= 0 ? mOriginContentStr.length() : correctEndPos)) + ellipsize;
    }

    // 当最后一行不能放下收起展开布局时，给文本末尾处加个换行符，实现视觉上的换行
    private void handleLastLine(StaticLayout layout, int width) {
        if (layout == null) {
            return;
        }
        int lineCount = layout.getLineCount();
        if (lineCount < 1) {
            return;
        }
        // Checks the last line of the full text, not of the collapsed one.
        int startPos = layout.getLineStart(lineCount - 1);
        int endPos = layout.getLineEnd(lineCount - 1);
        Log.d(TAG, "最后一行 startPos = " + startPos);
        Log.d(TAG, "最后一行 endPos = " + endPos);
        if (startPos < 0) {
            startPos = 0;
        }
        if (endPos > mOriginContentStr.length()) {
            endPos = mOriginContentStr.length();
        }
        if (startPos > endPos) {
            startPos = endPos;
        }
        String lineContent = mOriginContentStr.substring(startPos, endPos);
        Log.d(TAG, "最后一行 内容 = " + lineContent);
        float textWidth = mTvContent.getPaint().measureText(lineContent);
        Log.d(TAG, "最后一行 文本长度 = " + textWidth);
        float totalWidth = textWidth + getExpandLayoutReservedWidth();
        if (totalWidth > width) {
            mOriginContentStr = mOriginContentStr + "\n";
        }
    }

    // 获取收起展开布局需要预留的宽度（图标宽度加展开文字宽度）
    private float getExpandLayoutReservedWidth() {
        float expandWidth = 0;
        // Style 1: icon width only; style 2: text width only; style 0: both. Example: icon 45px
        // plus "more" text 60px reserves 105px.
        if (mExpandStyle == STYLE_DEFAULT || mExpandStyle == STYLE_ICON) {
            expandWidth = mExpandIconWidth;
        }
        float exTextWidth = 0;
        // Always measures the expand text, even if the collapse text is longer.
        if ((mExpandStyle == STYLE_DEFAULT || mExpandStyle == STYLE_TEXT) && mExpandMoreStr != null) {
            exTextWidth = mTvExpand.getPaint().measureText(mExpandMoreStr);
        }
        return expandWidth + exTextWidth;
    }

    private String removeEndLineBreak(CharSequence charSequence) {
        if (charSequence == null) {
            return null;
        }
        String sourceStr = charSequence.toString();
        // Removes at most one newline: "ab\n\n" becomes "ab\n".
        if (sourceStr.endsWith("\n")) {
            return sourceStr.substring(0, sourceStr.length() - 1);
        }
        return sourceStr;
    }

    public void setContentTextColor(int color) {
        // 0 is ignored, so fully transparent black cannot be set through these setters.
        if (color != 0) {
            mContentTextColor = color;
            mTvContent.setTextColor(color);
        }
    }

    public void setExpandTextColor(int color) {
        if (color != 0) {
            mExpandTextColor = color;
            mTvExpand.setTextColor(color);
        }
    }

    public void setExpandMoreIcon(int resId) {
        if (resId != 0) {
            mExpandIconResId = resId;
            // The new icon shows now only while collapsed; otherwise collapse() applies it later.
            if (!mIsExpand) {
                mIconExpand.setImageResource(resId);
            }
        }
    }

    public void setCollapseLessIcon(int resId) {
        if (resId != 0) {
            mCollapseIconResId = resId;
            // Mirrors setExpandMoreIcon: shown now only while expanded, else applied by the next
            // expand().
            if (mIsExpand) {
                mIconExpand.setImageResource(resId);
            }
        }
    }

    public void expand() {
        setIsExpand(true);
        // Shows mOriginContentStr, including any newline appended by handleLastLine.
        mTvContent.setMaxLines(Integer.MAX_VALUE);
        mTvContent.setText(mOriginContentStr);
        mTvExpand.setText(mCollapseLessStr);
        if (mCollapseIconResId != 0) {
            mIconExpand.setImageResource(mCollapseIconResId);
        }
    }

    public void collapse() {
        setIsExpand(false);
        // The cap is lifted because mEllipsizeStr is already cut to fit mMaxLines lines.
        // Meaningful only after content has been measured.
        mTvContent.setMaxLines(Integer.MAX_VALUE);
        mTvContent.setText(mEllipsizeStr);
        mTvExpand.setText(mExpandMoreStr);
        if (mExpandIconResId != 0) {
            mIconExpand.setImageResource(mExpandIconResId);
        }
    }

    public int getLineCount() {
        // Lines currently laid out in the content TextView, which changes with expand and
        // collapse.
        return mTvContent == null ? 0 : mTvContent.getLineCount();
    }

    public void setShrinkLines(int lines) {
        // Takes effect at the next measurement, such as the next setContent call.
        mMaxLines = lines;
    }

    public void setIsExpand(boolean isExpand) {
        // Only sets the flag; the views change on the next expand(), collapse() or measurement.
        mIsExpand = isExpand;
    }

    public boolean isExpand() {
        return mIsExpand;
    }

    /**
     * Returning true from it consumes the click: no toggle and no state callback.
     */
    public OnExpandClickListener clickListener;

    @Override
    public void onClick(View v) {
        // Callbacks fire after the views are updated. Per the class note, an override must call
        // super.onClick(v) to keep the toggle.
        if (clickListener != null && clickListener.onClick()) {
            return;
        }

        // 切换收缩状态
        if (!mIsExpand) {
            expand();
            if (mOnExpandStateChangeListener != null) {
                mOnExpandStateChangeListener.onExpand();
            }
        } else {
            collapse();
            if (mOnExpandStateChangeListener != null) {
                mOnExpandStateChangeListener.onCollapse();
            }
        }
    }

    /**
     * Notified only for toggles made by a click, not for direct expand() or collapse() calls or
     * the state reapplied after measurement.
     */
    public interface OnExpandStateChangeListener {
        void onExpand();

        void onCollapse();
    }

    public interface OnExpandClickListener {
        boolean onClick();
    }
}
