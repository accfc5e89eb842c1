// Stand-in name written from app/epg/ui2's ComposeContentLambda (case 7, an item's image under its title): the view
// model its draw and image-state callbacks (h6.b_2, h6.c_2) capture; no member of it is read where it builds.
package a7

interface g_2
