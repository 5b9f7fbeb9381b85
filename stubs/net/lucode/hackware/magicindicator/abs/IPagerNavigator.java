// Stand-in for MagicIndicator's navigator interface: what a MagicIndicator forwards page changes to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /** Called when the navigator is placed in a MagicIndicator: it builds its views then. */
    void onAttachToMagicIndicator();
}
