/*
 * Static helpers that read and modify a JTree whose nodes are DefaultMutableTreeNode objects
 * carrying VoWrapper and VoGroupRoleWrapper payloads. addVoFqanNodesToTreeNode turns strings of
 * the form vo or vo:fqan into VO nodes with FQAN children, and getTreeFQANs and getTreeVoNames
 * turn the tree back into such strings. Both readers rely on a depth-first walk,
 * addTreePathsByTypeToList, that collects paths whose user object has exactly a given class and
 * can skip nodes that are not currently visible.
 */
package uk.ac.fenroria.escience.gui.vomsproxyinit;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

class VomsPanelUtil {

	/**
	 * Builds one "vo:fqan" string per chosen FQAN child and a bare "vo" for a VO with none chosen;
	 * e.g. VO cms with children /cms and /cms/Role=lcgadmin, only the second selected and
	 * requestSelectedFQANsOnly true, gives ["cms:/cms/Role=lcgadmin"].
	 */
	protected static String[] getTreeFQANs(JTree tree, boolean requestSelectedVOsOnly,
			boolean requestSelectedFQANsOnly) {

		// The VoWrapper is only a class probe for matching; requestSelectedVOsOnly also goes into
		// the visibility flag, so hidden VO nodes are dropped before the selection test.
		TreePath[] voTreePaths = getTreePathsByType(tree, requestSelectedVOsOnly, new VoWrapper("",
				""));

		ArrayList<String> voFQAN = new ArrayList<String>(0);
		for (TreePath voTreePath : voTreePaths) {

			DefaultMutableTreeNode n = (DefaultMutableTreeNode) voTreePath.getLastPathComponent();
			if (n.getUserObject() instanceof VoWrapper) {

				if (requestSelectedVOsOnly && !tree.isPathSelected(voTreePath)) {
					continue;
				}

				String voName = ((VoWrapper) n.getUserObject()).getAliasOrVoName();
				TreePath[] childTp = getChildTreePaths(voTreePath);

				if (childTp.length > 0) {
					boolean addedVo = false;
					for (TreePath childTP : childTp) {
						DefaultMutableTreeNode obj = (DefaultMutableTreeNode) childTP
								.getLastPathComponent();
						if (obj.getUserObject() instanceof VoGroupRoleWrapper) {

							if (requestSelectedFQANsOnly && !tree.isPathSelected(childTP)) {
								continue;
							}

							String fqan = ((VoGroupRoleWrapper) obj.getUserObject()).getFqan();
							voFQAN.add(voName + ":" + fqan);
							addedVo = true;
						}
					}
					// A VO whose FQAN children were all filtered out is still requested by name
					// alone, so a selected VO is never lost.
					if (!addedVo) {
						voFQAN.add(voName);
					}
				} else {
					voFQAN.add(voName);
				}
			}
		}
		return voFQAN.toArray(new String[voFQAN.size()]);
	}

	/**
	 * Returns the alias-or-name of each VO node in depth-first order; with selectedOnly, a node
	 * must be both visible and selected.
	 */
	protected static String[] getTreeVoNames(JTree tree, boolean selectedOnly) {

		TreePath[] voTreePaths = getTreePathsByType(tree, selectedOnly, new VoWrapper("", ""));
		if (voTreePaths != null) {

			ArrayList<String> voNames = new ArrayList<String>();
			for (TreePath tp : voTreePaths) {

				if (selectedOnly && !tree.isPathSelected(tp)) {
					continue;
				}
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) tp.getLastPathComponent();
				Object obj = node.getUserObject();

				if (obj instanceof VoWrapper) {
					voNames.add(((VoWrapper) obj).getAliasOrVoName());
				}
			}
			return voNames.toArray(new String[voNames.size()]);
		}
		return new String[0];

	}

	/**
	 * Parses "vo" or "vo:fqan" strings; "cms:/cms/Role=lcgadmin" splits into two parts, while ":"
	 * (zero parts), ":x" (empty VO) and "a:b:c" (three parts) throw, and "cms:" yields only a VO
	 * node.
	 */
	protected static void addVoFqanNodesToTreeNode(String[] voFQANs, DefaultMutableTreeNode top) {

		if (voFQANs != null) {
			// Maps each trimmed VO name to its node so that several FQANs for one VO become
			// children of a single node; repeated FQANs are not merged and each adds a child.
			Map uniqueVoFQANs = new HashMap();

			for (String voFQAN : voFQANs) {
				String[] voFQANparts = voFQAN.split(":");

				if (voFQANparts.length == 0 || voFQANparts.length > 2 || voFQANparts[0].equals("")) {
					throw new IllegalArgumentException(
							"Voms FQANs must be specified according to the <voName>:<fqan> syntax (e.g. cms:/cms/Role=lcgadmin).");
				}

				/* First FQAN part must be the VO name */
				String voName = voFQANparts[0].trim();
				DefaultMutableTreeNode voNode;
				if (uniqueVoFQANs.containsKey(voName)) {
					voNode = (DefaultMutableTreeNode) uniqueVoFQANs.get(voName);
				} else {
					voNode = new DefaultMutableTreeNode(new VoWrapper(voName));
					uniqueVoFQANs.put(voName, voNode);
					// VO nodes are appended to top in the order their names first appear.
					top.add(voNode);
				}

				/* check if FQAN contained group/role information */
				if (voFQANparts.length == 2) {
					DefaultMutableTreeNode groupRoleNode = new DefaultMutableTreeNode(
							new VoGroupRoleWrapper(voFQANparts[1].trim()));
					voNode.add(groupRoleNode);
				}
			}
		}
	}

	/**
	 * Walks depth-first from the model root, parents before children; when expanded is true only
	 * visible paths are collected, and a null t collects every node.
	 */
	@SuppressWarnings("unchecked")
	protected static <T> TreePath[] getTreePathsByType(JTree tree, boolean expanded, T t) {
		TreeNode root = (TreeNode) tree.getModel().getRoot();
		List list = new ArrayList();
		addTreePathsByTypeToList(tree, new TreePath(root), expanded, list, t);
		return (TreePath[]) list.toArray(new TreePath[list.size()]);
	}

	@SuppressWarnings("unchecked")
	protected static <T> void addTreePathsByTypeToList(JTree tree, TreePath parent,
			boolean expanded, List list, T t) {
		// Returning here also skips every descendant of a hidden node.
		if (expanded && !tree.isVisible(parent)) {
			return;
		}

		// Every node reached must be a DefaultMutableTreeNode, and when t is given it must carry a
		// non-null user object for getClass to work.
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) parent.getLastPathComponent();
		if (t != null) {
			// Exact class-name equality, so subclasses of the probe's class are not matched,
			// unlike instanceof.
			if (node.getUserObject().getClass().getName().equals(t.getClass().getName())) {
				list.add(parent);
			}
		} else {
			list.add(parent);
		}

		if (node.getChildCount() >= 0) {
			for (Enumeration e = node.children(); e.hasMoreElements();) {
				TreeNode n = (TreeNode) e.nextElement();
				TreePath path = parent.pathByAddingChild(n);
				addTreePathsByTypeToList(tree, path, expanded, list, t);
			}
		}
	}

	/**
	 * The same depth-first walk without any type filter, adding every reached path.
	 */
	@SuppressWarnings("unchecked")
	protected static void addTreePathsToList(JTree tree, TreePath parent, boolean expanded,
			List list) {
		if (expanded && !tree.isVisible(parent)) {
			return;
		}

		DefaultMutableTreeNode node = (DefaultMutableTreeNode) parent.getLastPathComponent();
		list.add(parent);

		if (node.getChildCount() >= 0) {
			for (Enumeration e = node.children(); e.hasMoreElements();) {
				TreeNode n = (TreeNode) e.nextElement();
				TreePath path = parent.pathByAddingChild(n);
				addTreePathsToList(tree, path, expanded, list);
			}
		}
	}

	protected static void expandAll(JTree tree, boolean expand) {
		TreeNode root = (TreeNode) tree.getModel().getRoot();
		expandAll(tree, new TreePath(root), expand);
	}

	/**
	 * Children are handled before their parent, so collapsing works bottom-up and leaves every
	 * descendant collapsed rather than merely hidden under a closed ancestor.
	 */
	protected static void expandAll(JTree tree, TreePath parent, boolean expand) {
		TreeNode node = (TreeNode) parent.getLastPathComponent();
		if (node.getChildCount() >= 0) {
			for (Enumeration e = node.children(); e.hasMoreElements();) {
				TreeNode n = (TreeNode) e.nextElement();
				TreePath path = parent.pathByAddingChild(n);
				expandAll(tree, path, expand);
			}
		}

		if (expand) {
			tree.expandPath(parent);
		} else {
			tree.collapsePath(parent);
		}
	}

	/**
	 * Returns only the immediate children, whatever their visibility; a leaf gives an empty array.
	 */
	protected static TreePath[] getChildTreePaths(TreePath parentPath) {

		ArrayList<TreePath> added = new ArrayList<TreePath>(0);
		TreeNode parent = (TreeNode) parentPath.getLastPathComponent();
		if (parent.getChildCount() > 0) {
			for (Enumeration e = parent.children(); e.hasMoreElements();) {
				TreeNode n = (TreeNode) e.nextElement();
				TreePath path = parentPath.pathByAddingChild(n);
				added.add(path);
			}
		}
		return added.toArray(new TreePath[added.size()]);
	}

	/**
	 * The start path itself comes first in the result, followed by all its descendants in
	 * depth-first order.
	 */
	protected static TreePath[] getDescendentTreePaths(JTree tree, TreePath parent, boolean expanded) {

		ArrayList<TreePath> added = new ArrayList<TreePath>(0);
		addTreePathsByTypeToList(tree, parent, expanded, added, null);
		return added.toArray(new TreePath[added.size()]);
	}

	/**
	 * Matching direct children of every search path are collected first and removed afterwards, so
	 * no children enumeration is read while nodes are being taken out of it.
	 */
	protected static <T> void removeChildrenFromTreePathsByType(JTree tree,
			TreePath[] searchTreePaths, T t) {

		ArrayList<DefaultMutableTreeNode> toRemove = new ArrayList<DefaultMutableTreeNode>(0);
		for (TreePath tp : searchTreePaths) {

			TreeNode parent = (TreeNode) tp.getLastPathComponent();
			for (Enumeration e = parent.children(); e.hasMoreElements();) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
				if (t != null) {
					if (node.getUserObject().getClass().getName().equals(t.getClass().getName())) {
						toRemove.add(node);
					}
				} else {
					toRemove.add(node);
				}
			}
		}
		// Removing through the DefaultTreeModel notifies the JTree of each removal; this cast
		// requires the tree to use a DefaultTreeModel.
		DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
		for (DefaultMutableTreeNode n : toRemove) {
			model.removeNodeFromParent(n);
		}

	}

}
