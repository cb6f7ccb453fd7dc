// Stand-in for QMUI (com.qmuiteam.qmui.widget.popup): the popup type; callers only hold a field
// of it.
package com.qmuiteam.qmui.widget.popup;

public class QMUIPopup {
}
