// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under the name the code uses.
package app.pointer

typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
