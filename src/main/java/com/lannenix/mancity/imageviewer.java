package com.lannenix.mancity;

/** A module of the app that newpic only names. */
public class imageviewer {
}
