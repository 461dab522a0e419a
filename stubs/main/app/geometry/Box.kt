// Stand-in for androidx.compose.ui.geometry.Rect under the name the code uses.
package app.geometry

typealias Box = androidx.compose.ui.geometry.Rect
