// androidx.core.graphics.PathParser.PathDataNode; its constructors are package-private, so node and copy build one through PathParser's public calls and the node's public fields.
package H

import androidx.core.graphics.PathParser

typealias e_2 = PathParser.PathDataNode

fun node(type: Char, params: FloatArray): e_2 = PathParser.createNodesFromPathData("z")[0].apply {
    mType = type
    mParams = params
}

fun copy(node: e_2): e_2 = PathParser.deepCopyNodes(arrayOf(node))[0]

// H.e_2(type, params) and H.e_2(node), as the code calls the node's constructors (parameter
// types wider than theirs, so they do not clash with the constructors they stand for).
fun e_2(type: Char?, params: FloatArray?): e_2 = node(type!!, params!!)

/**
 * Non-node sources throw ClassCastException.
 */
fun e_2(source: Any): e_2 = copy(source as e_2)
