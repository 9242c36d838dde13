package ir.cafematerial.cmtoolbar;

/** Stand-in for the toolbar library's shared code module; the app only names it. */
public class cmcommoncodes {
}
