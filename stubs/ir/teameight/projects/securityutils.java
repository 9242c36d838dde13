package ir.teameight.projects;

/** Stand-in for a module of the project utilities library; the app only names it. */
public class securityutils {
}
