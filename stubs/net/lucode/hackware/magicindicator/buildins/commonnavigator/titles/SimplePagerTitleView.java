// Stand-in for MagicIndicator's SimplePagerTitleView: a centred TextView taking the selected or normal colour and typeface.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;
    private Typeface normalTypeFace;
    private Typeface selectTypeFace;

    public SimplePagerTitleView(Context context) {
        super(context);
        // No horizontal padding or end ellipsis is set here, unlike the library's constructor,
        // which pads 10dp on each side and ellipsizes at the end.
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalTypeFace(Typeface typeface) {
        this.normalTypeFace = typeface;
    }

    public void setSelectTypeFace(Typeface typeface) {
        this.selectTypeFace = typeface;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        if (selectTypeFace != null) {
            setTypeface(selectTypeFace);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        if (normalTypeFace != null) {
            setTypeface(normalTypeFace);
        }
    }
}
