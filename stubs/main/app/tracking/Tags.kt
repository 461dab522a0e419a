// Stand-in for work-runtime's constraint tracker log tag under the name the code uses.
package app.tracking

const val TRACKER_TAG = "ConstraintTracker"
