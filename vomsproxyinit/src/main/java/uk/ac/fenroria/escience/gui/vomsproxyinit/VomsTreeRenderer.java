/*
 * Tree cell renderer for the VOMS tree that picks an icon and tooltip from the type of each node's
 * user object, and for VO and group/role nodes also from selection and proxy state. It lets
 * DefaultTreeCellRenderer set the text and colours first, then overrides the icon and tooltip. It
 * returns itself, so one label instance draws every cell.
 */
package uk.ac.fenroria.escience.gui.vomsproxyinit;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

class VomsTreeRenderer extends DefaultTreeCellRenderer {

    /**
     * The icons are loaded once, when the class initialises, from the /images folder on the
     * classpath, so those image files must be present when the renderer class loads.
     */
    private static final ImageIcon PENCIL = new ImageIcon(VomsTreeRenderer.class.getResource("/images/pencil.png"));
    private static final ImageIcon PENCIL_ADD = new ImageIcon( VomsTreeRenderer.class.getResource("/images/pencil_add.png"));
    private static final ImageIcon PENCIL_DELETE = new ImageIcon(VomsTreeRenderer.class.getResource("/images/pencil_delete.png"));
    private static final ImageIcon GROUP_ADD = new ImageIcon( VomsTreeRenderer.class.getResource("/images/group_add.png"));
    private static final ImageIcon GROUP = new ImageIcon( VomsTreeRenderer.class.getResource("/images/group.png"));
    private static final ImageIcon GROUP_DELETE = new ImageIcon(VomsTreeRenderer.class.getResource("/images/group_delete.png"));
    private static final ImageIcon I_BINARY = new ImageIcon(VomsTreeRenderer.class.getResource("/images/page.png"));
    private static final ImageIcon VOMS_PROFILE = new ImageIcon(VomsTreeRenderer.class.getResource("/images/application_form_edit.png"));
    private static final ImageIcon ACCEPT=new ImageIcon(VomsTreeRenderer.class.getResource("/images/accept.png"));
    private static final ImageIcon CANCEL = new ImageIcon(VomsTreeRenderer.class.getResource("/images/cancel.png"));

    private static final ImageIcon WARN = new ImageIcon(VomsTreeRenderer.class.getResource("/images/bullet_error.png"));

    /**
     * value is cast to DefaultMutableTreeNode, so any other node class causes a
     * ClassCastException. The instanceof checks run in order and the first match wins.
     */
    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {

        // let the parent class do its magic
        super.getTreeCellRendererComponent(tree, value, sel,
                expanded, leaf, row, hasFocus);

        DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;

        if (node.getUserObject() instanceof FetchedVomsAttributesWrapper) {
            this.setIcon(ACCEPT);
            this.setToolTipText("The VOMS attributes successfully retrieved from the voms servers and enabled in your credentials");
        }else if (node.getUserObject() instanceof NotFetchedVomsAttributesWrapper) {
            this.setIcon(WARN);
            this.setToolTipText("Failed to fetch all VO attributes ");
        }else if (node.getUserObject() instanceof VoWrapper) {
            VoWrapper voWrapper=(VoWrapper) node.getUserObject();
            // Selection alone chooses between the add and delete icons. A non-null server chooses
            // the detailed tooltip, for example [alias=a,host=h,port=15000,vo=v], over the generic
            // enabled or disabled text.
            if (sel) {
                this.setIcon(GROUP_ADD);
                if(voWrapper.getServer()!=null){
                    this.setToolTipText("[alias="+voWrapper.getVoAlias()+",host="+voWrapper.getServer()+",port="+voWrapper.getServerPort()+",vo="+voWrapper.getVo()+"]");
                }
                else{
                    this.setToolTipText("Enabled VO, included on voms-proxy-init (voName [alias])");
                }
            }
            else {
                this.setIcon(GROUP_DELETE);
                if(voWrapper.getServer()!=null){
                    this.setToolTipText("[alias="+voWrapper.getVoAlias()+",host="+voWrapper.getServer()+",port="+voWrapper.getServerPort()+",vo="+voWrapper.getVo()+"]");
                }
                else{
                    this.setToolTipText("Disabled VO, ommited on voms-proxy-init (voName [alias])");
                }
            }
        } else if (node.getUserObject() instanceof VoGroupRoleWrapper) {
            VoGroupRoleWrapper voGroupRoleWrapper=(VoGroupRoleWrapper) node.getUserObject();
            // A group/role already granted in the proxy shows the plain pencil icon whatever its
            // selection state; selection only matters for entries that are not yet in the proxy.
            if(voGroupRoleWrapper.isEnabledInProxy()){
                this.setToolTipText("A retrieved VO Fully Qualified Attribute Name (successfully retrieved from voms-proxy-init)");
                this.setIcon(PENCIL);
            }else if (sel) {
                this.setToolTipText("Enabled Group/Role (included on voms-proxy-init)");
                this.setIcon(PENCIL_ADD);
            } else {
                this.setToolTipText("Disabled Group/Role (ommited on voms-proxy-init)");
                this.setIcon(PENCIL_DELETE);
            }
        } else if (node.getUserObject() instanceof FileWrapper) {
            this.setIcon(I_BINARY);
            // The tooltip text comes from the FileWrapper's own getTooTip.
            this.setToolTipText(((FileWrapper) node.getUserObject()).getTooTip());
        } else if (node.getUserObject() instanceof VoProfileWrapper) {
            this.setIcon(VOMS_PROFILE);
            this.setToolTipText("A VOMS profile (stores voms-prox-init command line requests)");
        } else {
            // The tooltip is cleared here because the same renderer instance is reused for every
            // cell, so text left over from the last matching node would otherwise show on
            // unrelated nodes.
            this.setToolTipText(null);
        }
        return this;
    }
}
