// Stand-in for androidx.work.impl.model.WorkSpec under the name the code uses.
package app.model

typealias Input = store.WorkSpec
