// Stand-in for Material's SideSheetBehavior (not served here): only its type is named.
package com.google.android.material.sidesheet;

public class SideSheetBehavior<V extends android.view.View> {
}
